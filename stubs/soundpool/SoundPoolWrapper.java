// Stand-in for audioplayers' SoundPool holder, written for this project.
package soundpool;

import android.media.SoundPool;

public final class SoundPoolWrapper {
    public final SoundPool soundPool;

    public SoundPoolWrapper(SoundPool soundPool) {
        this.soundPool = soundPool;
    }
}
