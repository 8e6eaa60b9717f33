// Stand-in for ExoPlayer's Log, written for this project.
package mediautil;

public final class Log {
    private Log() {
    }

    public static void e(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }
}
