// Stand-in for CameraX's video EncoderImpl, written for this project. There is no codec here: the
// encoder only has its surface input, whose surface stays unset.
package encoder;

import java.util.concurrent.Executor;

public final class VideoEncoder {
    public final String tag = "VideoEncoder";
    public final Executor executor;
    public final VideoEncoderConfig settings;
    public final int sessionType;
    public final InputChannel input = new SurfaceInputChannel(this);

    /**
     * Never throws here, unlike CameraX, whose codec configuration can fail.
     */
    public VideoEncoder(Executor executor, VideoEncoderConfig settings, int sessionType) throws EncoderInitException {
        this.executor = executor;
        this.settings = settings;
        this.sessionType = sessionType;
    }
}
