// Stand-in for AndroidX's CallbackToFutureAdapter.Completer, written for this project: the
// completer of one future, which it completes with a value or a failure, and whose cancellation
// listeners run when that future is cancelled.
package concurrent;

import java.util.concurrent.Executor;

/**
 * Unlike AndroidX, a completer dropped without being set never fails its future.
 */
public final class Completer {
    public final CompleterFuture future;

    public Completer() {
        this(new CompleterFuture());
    }

    public Completer(CompleterFuture future) {
        this.future = future;
    }

    public void addCancellationListener(Runnable listener, Executor executor) {
        future.addListener(() -> {
            if (future.isCancelled()) {
                listener.run();
            }
        }, executor);
    }

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable failure) {
        return future.fail(failure);
    }
}
