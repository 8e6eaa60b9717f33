// Stand-in for Flutter's PlatformViewsController2, written for this project: its platform views
// by id, its accessibility delegate and its channel handler.
package io.flutter.plugin.platform;

import android.util.SparseArray;
import android.view.View;

public class PlatformViewsController2 {
    public final SparseArray<View> views = new SparseArray<>();
    public final AccessibilityEventsDelegate accessibilityEventsDelegate = new AccessibilityEventsDelegate();
    public ChannelHandler channelHandler = new ChannelHandler(this);

    public View getPlatformViewById(int viewId) {
        return views.get(viewId);
    }

    /** Detaches the accessibility bridge. */
    public void detachAccessibilityBridge() {
        accessibilityEventsDelegate.accessibilityBridge = null;
    }
}
