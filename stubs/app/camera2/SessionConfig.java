// Stand-in for CameraX's SessionConfig, written for this project: its surfaces and error listener,
// and what a capture session is opened with.
package app.camera2;

import android.hardware.camera2.params.InputConfiguration;

import camera.impl.CaptureSpec;
import camera.impl.DeferredSurface;

import java.util.List;

public final class SessionConfig {
    private List<DeferredSurface> surfaces;
    public ErrorListener errorListener;
    public List stateCallbacks;
    public CaptureSpec repeatingCapture;
    public List outputConfigs;
    public int sessionType;
    public InputConfiguration inputConfiguration;

    public SessionConfig(List<DeferredSurface> surfaces, ErrorListener errorListener) {
        this.surfaces = surfaces;
        this.errorListener = errorListener;
    }

    public SessionConfig(List stateCallbacks, CaptureSpec repeatingCapture, List outputConfigs, int sessionType,
            InputConfiguration inputConfiguration) {
        this.stateCallbacks = stateCallbacks;
        this.repeatingCapture = repeatingCapture;
        this.outputConfigs = outputConfigs;
        this.sessionType = sessionType;
        this.inputConfiguration = inputConfiguration;
    }

    public List<DeferredSurface> getSurfaces() {
        // Null after the second constructor; CameraX gathers the surfaces from the output configs
        // instead.
        return surfaces;
    }
}
