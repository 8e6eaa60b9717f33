// Stand-in for AndroidX's CallbackToFutureAdapter.Completer, written for this project: the
// completer of one future, whose cancellation listeners run when that future is cancelled.
package concurrent;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;

public final class CameraErrorSink {
    private final SettableFuture<Object> future;

    public CameraErrorSink(SettableFuture<Object> future) {
        this.future = future;
    }

    public void addCancellationListener(Runnable listener, Executor executor) {
        future.addListener(() -> {
            if (future.isCancelled()) {
                listener.run();
            }
        }, executor);
    }

    public boolean setException(Throwable failure) {
        return future.setException(failure);
    }
}
