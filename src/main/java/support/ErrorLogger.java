/*
 * Holds two unrelated static helpers: recording a suppressed exception and testing whether a uri
 * belongs to MediaStore.
 */
package support;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    /** Records exception as suppressed by cause, unless both are the same. */
    public static void addSuppressed(Throwable cause, Throwable exception) {
        // Throwable.addSuppressed throws IllegalArgumentException on self-suppression, so the
        // identity check skips that case.
        if (cause != exception) {
            cause.addSuppressed(exception);
        }
    }

    /** Whether uri is a MediaStore uri: scheme content and authority media. */
    public static boolean isMediaUri(android.net.Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
}
