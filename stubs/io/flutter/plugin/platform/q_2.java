// Stand-in for Flutter's PlatformViewsController, written for this project: its platform views
// by id, the ids shown through virtual displays, its accessibility delegate (d0), its channel
// handler (K0) and whether views sync to the native hierarchy (F0).
package io.flutter.plugin.platform;

import android.util.SparseArray;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class q_2 {
    public final SparseArray<View> views = new SparseArray<>();
    public final Set<Integer> virtualDisplayIds = new HashSet<>();
    public final AccessibilityEventsDelegate d0 = new AccessibilityEventsDelegate();
    public ChannelHandler K0 = new ChannelHandler(this);
    public boolean F0 = true;

    public View j(int viewId) {
        return views.get(viewId);
    }

    public boolean o(int viewId) {
        return virtualDisplayIds.contains(viewId);
    }

    /** Detaches the accessibility bridge. */
    public void s() {
        d0.a = null;
    }
}
