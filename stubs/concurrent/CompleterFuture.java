// Stand-in for AndroidX's CallbackToFutureAdapter future, written for this project, built on Guava's
// AbstractFuture: it completes through its completer, and is the future that CameraX's timed and
// completer-fed tasks wait on.
package concurrent;

import com.google.common.util.concurrent.AbstractFuture;

public class CompleterFuture extends AbstractFuture<Object> implements PendingFuture, PendingResult {
    boolean complete(Object value) {
        return set(value);
    }

    boolean fail(Throwable failure) {
        return setException(failure);
    }
}
