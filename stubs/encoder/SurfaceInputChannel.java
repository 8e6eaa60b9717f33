// Stand-in for CameraX's Encoder.SurfaceInput, written for this project: the encoder's input
// surface and the listener, with its executor, that is told of it.
package encoder;

import android.view.Surface;

import java.util.concurrent.Executor;

public final class SurfaceInputChannel implements InputChannel {
    public final Object lock = new Object();
    public final VideoEncoder owner;
    public Object surfaceListener;
    public Executor surfaceExecutor;
    public Surface surface;

    public SurfaceInputChannel(VideoEncoder owner) {
        this.owner = owner;
    }
}
