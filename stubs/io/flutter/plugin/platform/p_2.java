// Stand-in for Flutter's PlatformViewsController2, written for this project: its platform views
// by id, its accessibility delegate (c0) and its channel handler (D0).
package io.flutter.plugin.platform;

import android.util.SparseArray;
import android.view.View;

public class p_2 {
    public final SparseArray<View> views = new SparseArray<>();
    public final AccessibilityEventsDelegate c0 = new AccessibilityEventsDelegate();
    public ChannelHandler D0 = new ChannelHandler(this);

    public View j(int viewId) {
        return views.get(viewId);
    }

    /** Detaches the accessibility bridge. */
    public void s() {
        c0.a = null;
    }
}
