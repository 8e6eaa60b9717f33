// Stand-in for CameraX's capture processor input, written for this project.
package camera.internal;

public class CaptureInput {
}
