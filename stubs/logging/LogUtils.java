// Stand-in for CameraX's Logger, written for this project, which the shrinker merged with emoji2's
// metadata loader callback: the static helpers log to android.util.Log, and an instance is told when
// loading the emoji font failed.
package logging;

import android.util.Log;

public abstract class LogUtils {
    /**
     * This stub always logs, unlike CameraX's Logger, which first checks its level and isLoggable.
     */
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void notice(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public abstract void onLoadFailed(Throwable throwable);
}
