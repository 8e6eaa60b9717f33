// Stand-in for CameraX's auto-exposure state of a capture result, written for this project.
package app.camera2;

public enum AeState {
    UNKNOWN, INACTIVE, SEARCHING, CONVERGED, LOCKED, FLASH_REQUIRED
}
