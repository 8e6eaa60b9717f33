// Stand-in for CameraX's session config, written for this project: its surfaces and its error
// listener.
package app.camera2;

import java.util.List;

public final class SessionConfig {
    private final List<DeferrableSurface> surfaces;
    public final ErrorListener errorListener;

    public SessionConfig(List<DeferrableSurface> surfaces, ErrorListener errorListener) {
        this.surfaces = surfaces;
        this.errorListener = errorListener;
    }

    public List<DeferrableSurface> getSurfaces() {
        return surfaces;
    }
}
