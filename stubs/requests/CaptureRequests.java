// Stand-in for CameraX's Camera2CaptureRequestBuilder, written for this project: a request for the
// capture's template, or null with no camera device.
package requests;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import camera.impl.CaptureSpec;

public final class CaptureRequests {
    private CaptureRequests() {
    }

    public static CaptureRequest build(CaptureSpec spec, CameraDevice device, Object config) throws CameraAccessException {
        if (device == null) {
            return null;
        }
        // The config is ignored here, while CameraX's builder also adds target surfaces and
        // options.
        return device.createCaptureRequest(spec.templateType).build();
    }
}
