// Stand-in for ExoPlayer's Log, written for this project.
package V0;

import android.util.Log;

public final class a {
    private a() {
    }

    public static void d(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
