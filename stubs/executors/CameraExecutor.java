// Stand-in for CameraX's handler-backed executor, written for this project: it posts tasks to its
// handler.
package executors;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class CameraExecutor implements Executor {
    private final Handler handler;

    public CameraExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        if (!handler.post(task)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
