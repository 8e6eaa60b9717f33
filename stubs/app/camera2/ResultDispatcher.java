// Stand-in for a Camera2 capture-result dispatcher, written for this project: it hands results or
// an error to its callback.
package app.camera2;

import java.util.List;

import camera.internal.CaptureError;

public class ResultDispatcher {
    public final Callback callback;

    public ResultDispatcher(Callback callback) {
        this.callback = callback;
    }

    /** Receives either the capture results or the capture error. */
    public interface Callback {
        void onResults(List results);

        void onError(CaptureError error);
    }
}
