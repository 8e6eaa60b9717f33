/*
 * Closes a resource at the end of a block without letting a failure in close hide the block's own
 * exception.
 */
package closeables;

import support.ErrorLogger;

import java.io.Closeable;

public final class CloseableUtils {
    private CloseableUtils() {
    }

    /**
     * Closes the resource after a block ended with cause (or normally when cause is null). A close
     * failure after cause is added to it as suppressed.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) throws java.io.IOException {
        if (closeable == null) {
            return;
        }
        // With no earlier failure, an exception from close reaches the caller unchanged.
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeException) {
            ErrorLogger.addSuppressed(cause, closeException);
        }
    }
}
