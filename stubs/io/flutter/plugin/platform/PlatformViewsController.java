// Stand-in for Flutter's PlatformViewsController, written for this project: its platform views
// by id, the ids shown through virtual displays, its accessibility delegate, its channel handler
// and whether views sync to the native hierarchy.
package io.flutter.plugin.platform;

import android.util.SparseArray;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class PlatformViewsController {
    public final SparseArray<View> views = new SparseArray<>();
    public final Set<Integer> virtualDisplayIds = new HashSet<>();
    public final AccessibilityEventsDelegate accessibilityEventsDelegate = new AccessibilityEventsDelegate();
    public ChannelHandler channelHandler = new ChannelHandler(this);
    public boolean synchronizeToNativeViewHierarchy = true;

    public View getPlatformViewById(int viewId) {
        return views.get(viewId);
    }

    public boolean usesVirtualDisplay(int viewId) {
        return virtualDisplayIds.contains(viewId);
    }

    /** Detaches the accessibility bridge. */
    public void detachAccessibilityBridge() {
        accessibilityEventsDelegate.accessibilityBridge = null;
    }
}
