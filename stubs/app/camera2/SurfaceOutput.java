// Stand-in for CameraX's surface output implementation, written for this project.
package app.camera2;

public class SurfaceOutput extends SurfaceOutputBase {
}
