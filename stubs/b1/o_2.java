// Stand-in for ExoPlayer's AudioRendererEventListener.EventDispatcher, written for this project: the
// handler events are posted on (a), if any.
package b1;

import android.os.Handler;

public class o_2 {
    public final Handler a;

    public o_2(Handler handler) {
        this.a = handler;
    }
}
