// Stand-in for CameraX's timeout-future resolver, written for this project. There is no camera
// result to wait for here, so it leaves the completer as it is.
package app.tasks;

import concurrent.CameraErrorSink;
import concurrent.Resolver;
import concurrent.PendingResult;

import java.util.concurrent.Executor;

public final class TimedFutureTask implements Resolver {
    private final PendingResult input;
    private final Executor executor;
    private final long timeoutMillis;
    private final int kind;

    public TimedFutureTask(PendingResult input, Executor executor, long timeoutMillis, int kind) {
        this.input = input;
        this.executor = executor;
        this.timeoutMillis = timeoutMillis;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(CameraErrorSink completer) {
        return "TimeoutFuture[" + input + "]";
    }
}
