// Stand-in for CameraX's Camera2 capture session, written for this project.
package camera2impl;

public class CaptureSession {
}
