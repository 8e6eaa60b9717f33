// Stand-in for CameraX's Camera2CameraControl focus-metering owner, written for this project: the
// executor its camera work runs on.
package session;

import java.util.concurrent.Executor;

public final class CameraController {
    public final Executor executor;

    public CameraController(Executor executor) {
        this.executor = executor;
    }
}
