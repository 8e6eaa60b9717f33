// Stand-in for CameraX's SessionConfig.OutputConfig, written for this project: one output and its
// deferred surface.
package camera.impl;

public final class OutputSpec {
    public final DeferredSurface surface;

    public OutputSpec(DeferredSurface surface) {
        this.surface = surface;
    }
}
