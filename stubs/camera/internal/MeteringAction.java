// Stand-in for CameraX's FocusMeteringAction, written for this project.
package camera.internal;

public final class MeteringAction {
}
