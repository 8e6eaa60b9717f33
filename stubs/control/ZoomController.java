// Stand-in for CameraX's ZoomControl, written for this project: the executor its camera work runs
// on.
package control;

import java.util.concurrent.Executor;

public final class ZoomController {
    public final Executor executor;

    public ZoomController(Executor executor) {
        this.executor = executor;
    }
}
