// Stand-in for an R8-outlined helper class of the bundled libraries, written for this project.
package androidx.fragment.app;

import android.util.Log;

public final class E0_2 {
    private E0_2() {
    }

    /** Logs prefix followed by the value under tag. */
    public static void m(int value, String prefix, String tag) {
        Log.w(tag, prefix + value);
    }

    /** The failure that a pigeon callback receives: code, message and details of a FlutterError. */
    public static RuntimeException r(String code, String message, String details) {
        return new IllegalStateException(code + ": " + message + " " + details);
    }
}
