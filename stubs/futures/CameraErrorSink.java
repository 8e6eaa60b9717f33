// Stand-in for CameraX's CallbackToFutureAdapter.Completer, written for this project: it completes
// its future with a value or a failure.
package futures;

import com.google.common.util.concurrent.SettableFuture;

public class CameraErrorSink {
    public final SettableFuture<Object> future = SettableFuture.create();

    public boolean set(Object value) {
        return future.set(value);
    }

    public boolean setException(Throwable failure) {
        return future.setException(failure);
    }
}
