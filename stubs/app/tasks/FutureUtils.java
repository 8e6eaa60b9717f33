// Stand-in for CameraX's Futures helpers, written for this project, built on Guava's Futures and
// Uninterruptibles.
package app.tasks;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static void addCallback(ListenableFuture future, FutureCallback callback, Executor executor) {
        Futures.addCallback(future, callback, executor);
    }

    /** A future with the same result, whose cancellation does not cancel the given one. */
    public static ListenableFuture nonCancellationPropagating(ListenableFuture future) {
        return Futures.nonCancellationPropagating(future);
    }

    /** A future already completed with the value. */
    public static ListenableFuture immediate(Object value) {
        return new ImmediateFuture(value, 0);
    }

    /** The outcome of a future that must already be done; IllegalStateException when it is not. */
    public static Object getDone(ListenableFuture future) throws ExecutionException {
        return Futures.getDone(future);
    }

    public static Object getUninterruptibly(ListenableFuture future) throws ExecutionException {
        return Uninterruptibles.getUninterruptibly(future);
    }
}
