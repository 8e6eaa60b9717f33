// Stand-in for CameraX's auto-white-balance state of a capture result, written for this project.
package app.camera2;

public enum AwbState {
    UNKNOWN, INACTIVE, METERING, CONVERGED, LOCKED
}
