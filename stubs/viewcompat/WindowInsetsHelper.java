// Stand-in for AndroidX Core's insets request helper, written for this project.
package viewcompat;

import android.view.View;

public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
