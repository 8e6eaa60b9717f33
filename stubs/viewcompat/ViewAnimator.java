// Stand-in for AndroidX Core's ViewPropertyAnimatorCompat, written for this project: it drives
// the view's own property animator and keeps its end listener.
package viewcompat;

import android.view.View;

import appcompat.AnimationEndListener;

import java.lang.ref.WeakReference;

public final class ViewAnimator {
    private final WeakReference<View> view;
    public AnimationEndListener listener;

    ViewAnimator(View view) {
        this.view = new WeakReference<>(view);
    }

    public ViewAnimator alpha(float value) {
        View target = view.get();
        if (target != null) {
            target.animate().alpha(value);
        }
        return this;
    }

    public void cancel() {
        View target = view.get();
        if (target != null) {
            target.animate().cancel();
        }
    }

    public ViewAnimator setListener(AnimationEndListener listener) {
        // Only stored, never attached to the view's animator, so it never fires, unlike AndroidX.
        this.listener = listener;
        return this;
    }
}
