// Stand-in for a merged lambda of ExoPlayer's audio event dispatcher, written for this project: kind
// 8 reports an audio sink error. No event listener is known here, so running it only logs.
package audiosink;

import android.util.Log;

public class AudioEventTask implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final Exception error;
    public final int kind;

    public AudioEventTask(AudioEventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.w("AudioEventDispatcher", "event " + kind, error);
    }
}
