// Stand-in for CameraX's Futures helpers, written for this project.
package app.tasks;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureUtils {
    private FutureUtils() {
    }

    /** A future that completes as the given one does, but whose cancellation does not reach it. */
    public static ListenableFuture nonCancellable(ListenableFuture future) {
        return Futures.nonCancellationPropagating(future);
    }

    /** A future already completed with the value. */
    public static ListenableFuture immediate(Object value) {
        return new ImmediateFuture(value, 0);
    }
}
