// Stand-in for CameraX's Camera2 interop capture-request options, written for this project: the
// config option that carries one CaptureRequest key.
package interop;

import android.hardware.camera2.CaptureRequest;

import app.camera2.ConfigOption;

public final class CaptureOptions {
    private CaptureOptions() {
    }

    public static ConfigOption forKey(CaptureRequest.Key<?> key) {
        return new ConfigOption("camera2.captureRequest.option." + key.getName());
    }
}
