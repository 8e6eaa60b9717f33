// Stand-in for CameraX's VideoEncoderSession, written for this project: its executors and the
// encoder it configures.
package render;

import encoder.VideoEncoder;

import java.util.concurrent.Executor;

public final class EncoderSession {
    public final Executor executor;
    public final Executor serialExecutor;
    public VideoEncoder videoEncoder;

    public EncoderSession(Executor executor, Executor serialExecutor) {
        this.executor = executor;
        this.serialExecutor = serialExecutor;
    }
}
