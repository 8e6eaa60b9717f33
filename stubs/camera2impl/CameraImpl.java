// Stand-in for CameraX's Camera2 camera, written for this project: a plain camera that keeps its
// state, its capture session, its attached session configs and its availability.
package camera2impl;

import android.util.Log;

import app.camera2.SessionConfig;

import camera.internal.StateError;

import java.util.ArrayList;
import java.util.Collection;

public class CameraImpl {
    public int state;
    public CaptureSession captureSession = new CaptureSession();
    public final AttachState attachState = new AttachState();
    public final Availability availability = new Availability();

    public void debugLog(String message, Throwable throwable) {
        // CameraX adds the camera's own description to the message, which this stub leaves out.
        Log.d("Camera2CameraImpl", message, throwable);
    }

    public void setState(int state) {
        this.state = state;
    }

    public void transitionState(int state, StateError error, boolean notifyImmediately) {
        // Ignores error and notifyImmediately, unlike CameraX, which also publishes the new state
        // to its observers.
        this.state = state;
    }

    /** Replaces the capture session by a new one. */
    public void resetCaptureSession() {
        captureSession = new CaptureSession();
    }

    /** The session configs of the attached use cases. */
    public static final class AttachState {
        public final Collection<SessionConfig> attached = new ArrayList<>();

        public Collection<SessionConfig> getAttachedSessionConfigs() {
            return attached;
        }
    }

    /** The camera's availability status. */
    public static final class Availability {
        public int status;

        public int getStatus() {
            return status;
        }
    }
}
