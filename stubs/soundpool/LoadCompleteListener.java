// Stand-in for audioplayers' SoundPool load listener, written for this project: it logs each
// loaded sound through the owner's plugin reference.
package soundpool;

import android.media.SoundPool;

import app.adapter.Dispatcher;
import audioplayers.PlayerRef;

public final class LoadCompleteListener implements SoundPool.OnLoadCompleteListener {
    public final Dispatcher owner;
    public final SoundPoolWrapper wrapper;

    public LoadCompleteListener(Dispatcher owner, SoundPoolWrapper wrapper) {
        this.owner = owner;
        this.wrapper = wrapper;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        ((PlayerRef) owner.primary).log("Loaded sound " + sampleId + " with status " + status);
    }
}
