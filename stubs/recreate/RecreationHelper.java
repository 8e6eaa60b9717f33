// Stand-in for AppCompat's ActivityRecreator, written for this project: the hidden ActivityThread
// stop methods, looked up once; null where the platform has none.
package recreate;

import android.os.IBinder;

import java.lang.reflect.Method;

public final class RecreationHelper {
    public static Method performStopWithReason = find(IBinder.class, boolean.class, String.class);
    public static Method performStop = find(IBinder.class, boolean.class);

    private RecreationHelper() {
    }

    private static Method find(Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
