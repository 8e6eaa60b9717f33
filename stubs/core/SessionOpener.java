// Stand-in for CameraX's capture-session opener, written for this project. There is no camera
// service here, so the session it opens is the parameters it was given.
package core;

import android.hardware.camera2.CameraDevice;

import app.tasks.ImmediateFuture;

import com.google.common.util.concurrent.ListenableFuture;

import compat.SessionParams;

import java.util.List;
import java.util.concurrent.Executor;

public final class SessionOpener {
    public final Executor executor;
    public StateCallbackAdapter stateCallback;

    public SessionOpener(Executor executor) {
        this.executor = executor;
    }

    public ListenableFuture openSession(CameraDevice device, SessionParams params, List deferredSurfaces) {
        return new ImmediateFuture(params, 0);
    }
}
