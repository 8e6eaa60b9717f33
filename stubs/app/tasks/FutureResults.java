// Stand-in for CameraX's Futures helpers, written for this project; it hands over to the served
// Guava, whose Futures and Uninterruptibles do the same.
package app.tasks;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;

public final class FutureResults {
    private FutureResults() {
    }

    /** The outcome of a future that must already be done; IllegalStateException when it is not. */
    public static Object getDone(ListenableFuture future) throws ExecutionException {
        return Futures.getDone(future);
    }

    public static Object getUninterruptibly(ListenableFuture future) throws ExecutionException {
        return Uninterruptibles.getUninterruptibly(future);
    }
}
