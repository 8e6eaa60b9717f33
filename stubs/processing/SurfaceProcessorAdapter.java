// Stand-in for CameraX's wrapper that runs a SurfaceProcessor on its executor, written for this
// project.
package processing;

public class SurfaceProcessorAdapter {
    public final SurfaceProcessor delegate;

    public SurfaceProcessorAdapter(SurfaceProcessor delegate) {
        this.delegate = delegate;
    }
}
