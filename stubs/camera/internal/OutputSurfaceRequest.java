// Stand-in for CameraX's SurfaceRequest, written for this project.
package camera.internal;

public final class OutputSurfaceRequest {
    public final CameraCapabilities cameraInfo;

    public OutputSurfaceRequest(CameraCapabilities cameraInfo) {
        this.cameraInfo = cameraInfo;
    }
}
