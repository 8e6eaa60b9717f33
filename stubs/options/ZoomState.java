// Stand-in for CameraX's ZoomState, written for this project.
package options;

public final class ZoomState {
}
