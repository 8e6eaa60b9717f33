// Stand-in for CameraX's DeferrableSurface, written for this project.
package app.camera2;

public final class DeferredSurface {
}
