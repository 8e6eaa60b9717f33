// Stand-in for CameraX's session config, written for this project: its surfaces and its error
// listener.
package app.camera2;

import camera.impl.DeferredSurface;

import java.util.List;

public final class SessionConfig {
    private final List<DeferredSurface> surfaces;
    public final ErrorListener errorListener;

    public SessionConfig(List<DeferredSurface> surfaces, ErrorListener errorListener) {
        this.surfaces = surfaces;
        this.errorListener = errorListener;
    }

    public List<DeferredSurface> getSurfaces() {
        return surfaces;
    }
}
