/*
 * Wraps a throwable in a new Failure, returned as a plain Object.
 */
package result;

import base.Failure;

public final class FailureUtils {
    private FailureUtils() {
    }

    public static Object createFailure(Throwable exception) {
        return new Failure(exception);
    }
}
