// Stand-in for CameraX's SessionConfig, written for this project: what a capture session is opened
// with.
package camera.impl;

import android.hardware.camera2.params.InputConfiguration;

import java.util.List;

public final class SessionSpec {
    public final List stateCallbacks;
    public final CaptureSpec repeatingCapture;
    public final List outputConfigs;
    public final int sessionType;
    public final InputConfiguration inputConfiguration;

    public SessionSpec(List stateCallbacks, CaptureSpec repeatingCapture, List outputConfigs, int sessionType,
            InputConfiguration inputConfiguration) {
        this.stateCallbacks = stateCallbacks;
        this.repeatingCapture = repeatingCapture;
        this.outputConfigs = outputConfigs;
        this.sessionType = sessionType;
        this.inputConfiguration = inputConfiguration;
    }
}
