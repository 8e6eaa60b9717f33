// Stand-in for CameraX's screen-flash task, written for this project: the executor its timed work
// runs on.
package session;

import java.util.concurrent.Executor;

public final class FlashController {
    public final Executor executor;

    public FlashController(Executor executor) {
        this.executor = executor;
    }
}
