// Stand-in for CameraX's DefaultSurfaceProcessor, written for this project: its renderer.
package processing;

public final class GlSurfaceProcessor {
    public final GlRenderer renderer;

    public GlSurfaceProcessor(GlRenderer renderer) {
        this.renderer = renderer;
    }
}
