// Stand-in for CameraX's SurfaceRequest.TransformationInfoListener, written for this project.
package camera.internal;

public interface TransformationListener {
    void onTransformationUpdate(TransformationInfo info);
}
