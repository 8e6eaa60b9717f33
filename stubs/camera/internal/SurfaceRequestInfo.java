// Stand-in for CameraX's SurfaceRequest, written for this project: the size, dynamic range, frame
// rate and session type a surface is asked for, what its camera can output (cameraInfo), whether
// the request was answered (serviced), the surface provided for it, declining to provide one, and
// the completer that asks for the surface to be made again.
package camera.internal;

import android.util.Range;
import android.util.Size;
import android.view.Surface;

import concurrent.Completer;

import effects.SurfaceReleaseCallback;

import java.util.concurrent.Executor;

public class SurfaceRequestInfo {
    public final Size resolution;
    public DynamicRangeInfo dynamicRange;
    public Range frameRateRange;
    public int sessionType;
    public CameraCapabilities cameraInfo;
    public boolean serviced;
    public Completer surfaceRecreationCompleter = new Completer();
    public Surface surface;
    public Executor releaseExecutor;
    public SurfaceReleaseCallback releaseCallback;

    public SurfaceRequestInfo(Size resolution, DynamicRangeInfo dynamicRange, Range frameRateRange) {
        this.resolution = resolution;
        this.dynamicRange = dynamicRange;
        this.frameRateRange = frameRateRange;
    }

    public SurfaceRequestInfo(Size resolution, int sessionType) {
        this.resolution = resolution;
        this.sessionType = sessionType;
    }

    public SurfaceRequestInfo(CameraCapabilities cameraInfo) {
        this.resolution = null;
        this.cameraInfo = cameraInfo;
    }

    public boolean isServiced() {
        return serviced;
    }

    /** Answers the request with no surface, which services it. */
    public void willNotProvideSurface() {
        serviced = true;
    }

    /**
     * Leaves serviced false, unlike CameraX, where providing a surface also services the request.
     */
    public void provideSurface(Surface surface, Executor executor, SurfaceReleaseCallback callback) {
        this.surface = surface;
        this.releaseExecutor = executor;
        this.releaseCallback = callback;
    }
}
