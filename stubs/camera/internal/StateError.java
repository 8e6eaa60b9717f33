// Stand-in for CameraX's CameraState.StateError, written for this project: CameraState only
// compares and prints it.
package camera.internal;

public final class StateError {
}
