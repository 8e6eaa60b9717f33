// Stand-in for audioplayers' audio context, written for this project: usage and content type.
package audioplayers;

import android.media.AudioAttributes;

public final class AudioContext {
    public final int usageType;
    public final int contentType;

    public AudioContext(int usageType, int contentType) {
        this.usageType = usageType;
        this.contentType = contentType;
    }

    public AudioAttributes toAudioAttributes() {
        return new AudioAttributes.Builder().setUsage(usageType).setContentType(contentType).build();
    }
}
