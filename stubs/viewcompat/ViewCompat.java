// Stand-in for AndroidX Core's ViewCompat, written for this project: one animator per view.
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap<View, ViewAnimator> viewRegistry = new WeakHashMap<>();

    private ViewCompat() {
    }

    /** The view's animator, made on first use. */
    public static ViewAnimator animate(View view) {
        ViewAnimator animator = viewRegistry.get(view);
        if (animator == null) {
            animator = new ViewAnimator(view);
            viewRegistry.put(view, animator);
        }
        return animator;
    }
}
