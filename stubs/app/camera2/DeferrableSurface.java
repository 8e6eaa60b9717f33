// Stand-in for CameraX's deferrable surface, written for this project.
package app.camera2;

public class DeferrableSurface {
}
