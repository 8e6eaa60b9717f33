// Stand-in for CameraX's SurfaceProcessor, written for this project.
package processing;

import camera.internal.InputSpec;

public interface SurfaceProcessor {
    void onInput(InputSpec spec);
}
