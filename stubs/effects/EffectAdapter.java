// Stand-in for CameraX's effect wrapper around a SurfaceProcessor, written for this project.
package effects;

import processing.SurfaceProcessor;

public class EffectAdapter {
    public final SurfaceProcessor delegate;

    public EffectAdapter(SurfaceProcessor delegate) {
        this.delegate = delegate;
    }
}
