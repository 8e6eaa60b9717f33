// Stand-in for a Camera2 capture failure, written for this project.
package camera.internal;

public class CaptureError {
}
