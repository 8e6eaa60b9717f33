// Stand-in for the VideoEncoderSession encoder configuration, written for this project: it keeps
// the completer of the configure future. Creating the encoder is camera work not done here, so the
// future completes only when its completer is used.
package resolve;

import camera.internal.SurfaceRequestInfo;
import concurrent.CameraErrorSink;
import concurrent.Resolver;
import encoder.VideoEncoderConfig;
import video.session.EncoderSession;

public class EncoderConfigureTask implements Resolver {
    public final EncoderSession session;
    public final SurfaceRequestInfo surfaceRequest;
    public final VideoEncoderConfig config;
    public CameraErrorSink completer;

    /** kind picks the lambda body in the library; 5 is the configuration. */
    public EncoderConfigureTask(EncoderSession session, int kind, SurfaceRequestInfo surfaceRequest, VideoEncoderConfig config) {
        this.session = session;
        this.surfaceRequest = surfaceRequest;
        this.config = config;
    }

    @Override
    public Object attachCompleter(CameraErrorSink completer) {
        this.completer = completer;
        return "ConfigureVideoEncoderFuture " + session;
    }
}
