// Stand-in for CameraX's Camera2ImplConfig, written for this project: a capture's options bundle
// and the config option that carries one CaptureRequest key.
package options;

import android.hardware.camera2.CaptureRequest;

import app.camera2.ConfigOption;
import app.camera2.ReadOnlyOptions;

public final class CaptureOptions {
    public static final ConfigOption BASE_OPTION = new ConfigOption("camera2.captureRequest.option.");
    public static final ConfigOption PHYSICAL_CAMERA_OPTION = new ConfigOption("camera2.cameraCaptureSession.physicalCameraId");

    public final ReadOnlyOptions bundle;

    public CaptureOptions(ReadOnlyOptions bundle) {
        this.bundle = bundle;
    }

    public static ConfigOption forKey(CaptureRequest.Key<?> key) {
        return new ConfigOption("camera2.captureRequest.option." + key.getName());
    }
}
