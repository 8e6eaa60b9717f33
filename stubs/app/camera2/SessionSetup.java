// Stand-in for CameraX's SessionConfig.Builder, written for this project: the capture builder
// that holds the tags and the camera callbacks.
package app.camera2;

import camera.impl.MutableTagBundle;

import java.util.ArrayList;
import java.util.List;

public final class SessionSetup {
    public final Builder builder = new Builder();

    /** Stand-in for CameraX's CaptureConfig.Builder. */
    public static final class Builder {
        public final MutableTagBundle tagBundle = MutableTagBundle.create();
        public final List<Object> cameraCallbacks = new ArrayList<>();

        public void addCameraCallback(Object callback) {
            cameraCallbacks.add(callback);
        }
    }
}
