package support;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    /** Records exception as suppressed by cause, unless both are the same. */
    public static void addSuppressed(Throwable cause, Throwable exception) {
        if (cause != exception) {
            cause.addSuppressed(exception);
        }
    }
}
