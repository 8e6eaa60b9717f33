// Stand-in for CameraX's audio recording callback, written for this project: the platform callback
// registered for one audio stream.
package audio;

import android.media.AudioManager;

public class RecordingCallback extends AudioManager.AudioRecordingCallback {
    public final AudioStreamImpl stream;

    public RecordingCallback(AudioStreamImpl stream) {
        this.stream = stream;
    }
}
