// Stand-in for a CameraX surface update listener, written for this project.
package recorder;

public class SurfaceUpdate {
}
