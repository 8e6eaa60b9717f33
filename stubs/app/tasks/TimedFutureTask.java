// Stand-in for CameraX's timeout-future resolver, written for this project: the completer takes the
// input's value or failure on the given executor, or fails with a TimeoutException once
// timeoutMillis pass on the main thread's clock first.
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import camera.impl.CompleterCallback;

import concurrent.Completer;
import concurrent.Resolver;
import concurrent.PendingResult;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;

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
    public Object attachCompleter(Completer completer) {
        FutureUtils.addCallback(input, new CompleterCallback(0, completer), executor);
        // This timeout stays posted on the main looper after the input finishes. CameraX schedules
        // it on a scheduled executor and cancels it once the input completes.
        new Handler(Looper.getMainLooper()).postDelayed(() -> completer.setException(
                new TimeoutException("Future[" + input + "] is not done within " + timeoutMillis + " ms.")), timeoutMillis);
        return "TimeoutFuture[" + input + "]";
    }
}
