// Stand-in for ExoPlayer's AudioRendererEventListener.EventDispatcher, written for this project: the
// handler events are posted on, if any.
package audiosink;

import android.os.Handler;

public class AudioEventDispatcher {
    public final Handler handler;

    public AudioEventDispatcher(Handler handler) {
        this.handler = handler;
    }
}
