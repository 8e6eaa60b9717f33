// Stand-in for CameraX's AudioRecord compat helper, written for this project: it registers and
// removes recording callbacks on the platform AudioRecord (API 29).
package audiocompat;

import android.media.AudioManager;
import android.media.AudioRecord;

import java.util.concurrent.Executor;

public final class AudioRecordCompat {
    private AudioRecordCompat() {
    }

    public static void registerRecordingCallback(AudioRecord record, Executor executor, AudioManager.AudioRecordingCallback callback) {
        record.registerAudioRecordingCallback(executor, callback);
    }

    public static void unregisterRecordingCallback(AudioRecord record, AudioManager.AudioRecordingCallback callback) {
        record.unregisterAudioRecordingCallback(callback);
    }
}
