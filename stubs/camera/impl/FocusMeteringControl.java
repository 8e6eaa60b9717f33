// Stand-in for CameraX's FocusMeteringControl, written for this project: whether the external
// flash AE mode is applied to the session, whether the camera is active, the listener waiting for
// the session update, and the camera control it acts through.
package camera.impl;

public class FocusMeteringControl {
    public final CameraControl cameraControl = new CameraControl();
    public SessionUpdateListener sessionListenerForAeMode;
    public boolean externalFlashAeModeEnabled;
    public boolean active;

    /** Keeps the capture-result listeners and counts session updates. */
    public static class CameraControl {
        private final java.util.List<SessionUpdateListener> listeners = new java.util.ArrayList<>();
        private long sessionUpdateId;

        /** Removes a listener; null is ignored. */
        public void removeCaptureResultListener(SessionUpdateListener listener) {
            listeners.remove(listener);
        }

        /** Requests a session update and returns its id. */
        public long updateSessionConfigSynchronous() {
            // Only counts; CameraX also applies the session config to the camera.
            return ++sessionUpdateId;
        }

        public void addCaptureResultListener(SessionUpdateListener listener) {
            listeners.add(listener);
        }
    }
}
