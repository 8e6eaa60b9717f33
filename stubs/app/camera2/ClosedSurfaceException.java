// Stand-in for CameraX's DeferrableSurface.SurfaceClosedException, written for this project.
package app.camera2;

import camera.impl.DeferredSurface;

public final class ClosedSurfaceException extends Exception {
    public final DeferredSurface surface;

    public ClosedSurfaceException(String message, DeferredSurface surface) {
        super(message);
        this.surface = surface;
    }
}
