// Stand-in for CameraX's Futures.addCallback, written for this project, over Guava's.
package app.tasks;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class FutureCallbacks {
    private FutureCallbacks() {
    }

    public static void addCallback(ListenableFuture future, FutureCallback callback, Executor executor) {
        Futures.addCallback(future, callback, executor);
    }
}
