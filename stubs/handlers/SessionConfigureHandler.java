// Stand-in for CameraX's Recorder callback on encoder session configuration, written for this
// project: the outcome is only logged; setting up the recording is camera work not done here.
package handlers;

import com.google.common.util.concurrent.FutureCallback;

import logging.LogUtils;
import recorder.SurfaceRequestTask;
import video.session.EncoderSession;

public class SessionConfigureHandler implements FutureCallback {
    public final SurfaceRequestTask requestTask;
    public final EncoderSession session;

    public SessionConfigureHandler(SurfaceRequestTask requestTask, EncoderSession session) {
        this.requestTask = requestTask;
        this.session = session;
    }

    @Override
    public void onSuccess(Object encoder) {
        LogUtils.debug("Recorder", "VideoEncoder is created. " + encoder);
    }

    @Override
    public void onFailure(Throwable throwable) {
        LogUtils.debug("Recorder", "VideoEncoder Setup error: " + throwable);
    }
}
