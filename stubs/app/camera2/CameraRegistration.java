// Stand-in for CameraX's camera state registry entry, written for this project.
package app.camera2;

public final class CameraRegistration {
    public InternalCameraState state;

    public CameraRegistration(InternalCameraState state) {
        this.state = state;
    }
}
