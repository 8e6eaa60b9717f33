// Stand-in for CameraX's Recorder, written for this project: its encoder session with what builds
// one, its media spec and profiles, the data space fix flag, the in-progress recording (with its
// persistent flag), the media muxer and the error a recording stops with. Finishing a recording is
// recorder work not done here.
package recorder;

import java.util.concurrent.Executor;

import app.camera2.EncoderProfile;
import camera.internal.EncoderFactory;
import encoder.VideoEncoderConfig;
import executors.SequentialExecutor;
import observable.ObservedState;
import video.session.EncoderSession;

public class VideoRecorder {
    public final EncoderFactory encoderFactory;
    public final SequentialExecutor sequentialExecutor;
    public final Executor executor;
    public final ObservedState mediaSpec;
    public EncoderSession encoderSession;
    public EncoderProfile encoderProfiles;
    public boolean dataSpaceFixEnabled;
    public VideoEncoderConfig videoEncoderConfig;
    public Recording inProgressRecording;
    public Object mediaMuxer;
    public int recordingStopError;

    public VideoRecorder(EncoderFactory encoderFactory, Executor executor, MediaSpec mediaSpec) {
        this.encoderFactory = encoderFactory;
        this.executor = executor;
        this.sequentialExecutor = new SequentialExecutor(executor);
        this.mediaSpec = new ObservedState(mediaSpec);
        this.encoderSession = new EncoderSession(encoderFactory, sequentialExecutor, executor);
    }

    /** The value an observable holds now. */
    public static Object getObservableValue(ObservedState observable) {
        return observable.value;
    }

    public boolean isPersistentRecordingInProgress() {
        return inProgressRecording != null && inProgressRecording.persistent;
    }

    /** Finishes the in-progress recording with the given error code. */
    public void finalizeInProgressRecording(int error) {
    }

    /** A recording in progress, and whether it is persistent. */
    public static class Recording {
        public boolean persistent;
    }
}
