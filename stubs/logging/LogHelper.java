// Stand-in for CameraX's Logger, written for this project.
package logging;

import android.util.Log;

public final class LogHelper {
    private LogHelper() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
