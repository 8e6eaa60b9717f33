// Stand-in for CameraX's OutputConfigurationCompat, written for this project: an output surface,
// its physical camera and its stream use case.
package compat;

import android.view.Surface;

public final class OutputConfig {
    /** The settings part of the configuration. */
    public static final class Impl {
        public long streamUseCase = -1L;

        public void setStreamUseCase(long streamUseCase) {
            this.streamUseCase = streamUseCase;
        }
    }

    public final Surface surface;
    public final String physicalCameraId;
    public final Impl impl = new Impl();

    public OutputConfig(Surface surface, String physicalCameraId) {
        this.surface = surface;
        this.physicalCameraId = physicalCameraId;
    }
}
