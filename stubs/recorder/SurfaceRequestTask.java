// Stand-in for CameraX's Recorder surface request handler, written for this project: the recorder it
// serves.
package recorder;

public class SurfaceRequestTask {
    public final VideoRecorder recorder;

    public SurfaceRequestTask(VideoRecorder recorder) {
        this.recorder = recorder;
    }
}
