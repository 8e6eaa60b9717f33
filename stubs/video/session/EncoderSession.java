// Stand-in for CameraX's VideoEncoderSession, written for this project: its state (an unboxed enum
// value, 1 before configuration), the surface request it is configured for, its futures, its
// sequential executor and the executor its callbacks run on, the encoder it configures, and
// terminating it at once, which it records.
package video.session;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import camera.internal.EncoderFactory;
import encoder.VideoEncoder;
import executors.SequentialExecutor;

public class EncoderSession {
    public final EncoderFactory encoderFactory;
    public final Executor sessionExecutor;
    public final Executor executor;
    public int state = 1;
    public Object surfaceRequest;
    public ListenableFuture readyFuture;
    public ListenableFuture releaseFuture;
    public boolean terminated;
    public VideoEncoder videoEncoder;

    public EncoderSession(EncoderFactory encoderFactory, SequentialExecutor sequentialExecutor, Executor executor) {
        this.encoderFactory = encoderFactory;
        this.sessionExecutor = sequentialExecutor;
        this.executor = executor;
    }

    /**
     * Only sets the flag: state, encoder and futures stay as they are, while CameraX's
     * terminateNow ends the session.
     */
    public void terminateNow() {
        terminated = true;
    }
}
