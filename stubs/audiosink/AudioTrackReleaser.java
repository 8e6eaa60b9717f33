// Stand-in for ExoPlayer's DefaultAudioSink release state, written for this project: the lock, the
// count of releases still pending and the executor they run on.
package audiosink;

import java.util.concurrent.ExecutorService;

public final class AudioTrackReleaser {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;

    private AudioTrackReleaser() {
    }
}
