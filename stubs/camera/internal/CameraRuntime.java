// Stand-in for CameraX's CameraX runtime class, written for this project: only its class is used
// here, as a config's target class.
package camera.internal;

public class CameraRuntime {
}
