// Stand-in for CameraX's SurfaceRequest.TransformationInfo, written for this project.
package camera.internal;

public final class TransformationInfo {
    public final boolean hasCameraTransform;

    public TransformationInfo(boolean hasCameraTransform) {
        this.hasCameraTransform = hasCameraTransform;
    }
}
