// Stand-in for CameraX's Preview.SurfaceProvider, written for this project.
package camera.internal;

public interface SurfaceRequestHandler {
    void onSurfaceRequested(SurfaceRequestInfo request);
}
