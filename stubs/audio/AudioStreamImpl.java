// Stand-in for CameraX's AudioStreamImpl, written for this project: its record, whether it is started
// or released, and the callback with its executor.
package audio;

import android.media.AudioRecord;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import recorder.AudioStreamCallback;

public class AudioStreamImpl {
    public final AudioRecord audioRecord;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicBoolean released = new AtomicBoolean(false);
    public AudioStreamCallback streamCallback;
    public Executor callbackExecutor;
    public RecordingCallback recordingCallback;

    public AudioStreamImpl(AudioRecord audioRecord) {
        this.audioRecord = audioRecord;
    }

    public void checkNotReleased() {
        if (released.get()) {
            throw new IllegalStateException("AudioStream has been released.");
        }
    }
}
