// Stand-in for CameraX's AudioStream.AudioStreamCallback, written for this project.
package recorder;

public interface AudioStreamCallback {
}
