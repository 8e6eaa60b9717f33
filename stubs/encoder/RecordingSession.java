// Stand-in for the face verification SDK's recording session, written for this project.
package encoder;

public abstract class RecordingSession {
    public Object callback;
    public boolean failed;

    public abstract void onReady();

    public abstract void onRecordingFinished(VideoRecorder recorder);
}
