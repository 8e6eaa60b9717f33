// Stand-in for AndroidX's CallbackToFutureAdapter future, written for this project, built on Guava's
// AbstractFuture: it completes through its completer.
package concurrent;

import com.google.common.util.concurrent.AbstractFuture;

public class CompleterFuture extends AbstractFuture<Object> {
    boolean complete(Object value) {
        return set(value);
    }

    boolean fail(Throwable failure) {
        return setException(failure);
    }
}
