// Stand-in for a CameraX task that cancels a future, written for this project. Kind 7, the only
// kind these pieces create, cancels it with interruption.
package support;

import java.util.concurrent.Future;

public final class CancelTask implements Runnable {
    public final Future<?> future;
    public final int kind;

    public CancelTask(Future<?> future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        future.cancel(true);
    }
}
