// Stand-in for CameraX's SessionConfigurationCompat, written for this project: the session type,
// outputs, executor and callback of a session to open, with its input configuration and session
// parameters.
package compat;

import android.hardware.camera2.CaptureRequest;

import core.SessionCallbackAdapter;

import java.util.List;
import java.util.concurrent.Executor;

public final class SessionParams {
    /** The settable part of the configuration. */
    public static final class Impl {
        public InputConfig inputConfiguration;
        public CaptureRequest sessionParameters;

        public void setInputConfiguration(InputConfig inputConfiguration) {
            this.inputConfiguration = inputConfiguration;
        }

        public void setSessionParameters(CaptureRequest sessionParameters) {
            this.sessionParameters = sessionParameters;
        }
    }

    public final int sessionType;
    public final List outputs;
    public final Executor executor;
    public final SessionCallbackAdapter callback;
    public final Impl impl = new Impl();

    public SessionParams(int sessionType, List outputs, Executor executor, SessionCallbackAdapter callback) {
        this.sessionType = sessionType;
        this.outputs = outputs;
        this.executor = executor;
        this.callback = callback;
    }
}
