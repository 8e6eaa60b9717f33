// Stand-in for CameraX's Camera2ImplConfig, written for this project: a capture's options bundle
// and the config option that carries one CaptureRequest key.
package options;

import android.hardware.camera2.CaptureRequest;

import app.camera2.ConfigOption;
import camera.impl.ImmutableOptions;
import camera.impl.OptionKey;

public final class CaptureOptions {
    public static final OptionKey BASE_OPTION = new OptionKey("camera2.captureRequest.option.");
    public static final OptionKey PHYSICAL_CAMERA_OPTION = new OptionKey("camera2.cameraCaptureSession.physicalCameraId");

    public final ImmutableOptions bundle;

    public CaptureOptions(ImmutableOptions bundle) {
        this.bundle = bundle;
    }

    public static ConfigOption forKey(CaptureRequest.Key<?> key) {
        return new ConfigOption("camera2.captureRequest.option." + key.getName());
    }
}
