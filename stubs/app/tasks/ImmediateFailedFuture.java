// Stand-in for CameraX's immediate failed future, written for this project: a future that has
// already failed with the given cause.
package app.tasks;

import com.google.common.util.concurrent.AbstractFuture;

public class ImmediateFailedFuture extends AbstractFuture<Object> {
    /** kind picks the failure flavour in the library; every kind fails the same way here. */
    public ImmediateFailedFuture(Throwable cause, int kind) {
        setException(cause);
    }
}
