// Stand-in for CameraX's internal camera state, written for this project.
package app.camera2;

public enum InternalCameraState {
    RELEASED, RELEASING, CLOSED, PENDING_OPEN, CLOSING, OPENING, OPEN, CONFIGURED
}
