// Stand-in for CameraX's SurfaceRequest, written for this project: the size, dynamic range and
// frame rate a surface is asked for, whether the request was answered (serviced), declining to
// provide a surface (d), and the completer that asks for the surface to be made again (k).
package camera.internal;

import android.util.Range;
import android.util.Size;

import concurrent.Completer;

public class SurfaceRequestInfo {
    public final Size resolution;
    public final DynamicRangeInfo dynamicRange;
    public final Range frameRateRange;
    public boolean serviced;
    public Completer k;

    public SurfaceRequestInfo(Size resolution, DynamicRangeInfo dynamicRange, Range frameRateRange) {
        this.resolution = resolution;
        this.dynamicRange = dynamicRange;
        this.frameRateRange = frameRateRange;
        Completer.start(completer -> k = completer);
    }

    public boolean isServiced() {
        return serviced;
    }

    /** Answers the request with no surface, which services it. */
    public void d() {
        serviced = true;
    }
}
