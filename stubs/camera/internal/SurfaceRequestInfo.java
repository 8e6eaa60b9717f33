// Stand-in for CameraX's SurfaceRequest, written for this project: the resolution and session type
// asked for, and the surface provided for them.
package camera.internal;

import android.util.Size;
import android.view.Surface;

import effects.SurfaceReleaseCallback;

import java.util.concurrent.Executor;

public final class SurfaceRequestInfo {
    public final Size resolution;
    public final int sessionType;
    public Surface surface;
    public Executor releaseExecutor;
    public SurfaceReleaseCallback releaseCallback;

    public SurfaceRequestInfo(Size resolution, int sessionType) {
        this.resolution = resolution;
        this.sessionType = sessionType;
    }

    public void provideSurface(Surface surface, Executor executor, SurfaceReleaseCallback callback) {
        this.surface = surface;
        this.releaseExecutor = executor;
        this.releaseCallback = callback;
    }
}
