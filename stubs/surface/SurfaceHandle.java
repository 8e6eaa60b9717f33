// Stand-in for a CameraX surface handle, written for this project: whether it is closed.
package surface;

public class SurfaceHandle {
    public boolean closed;
}
