// Stand-in for Flutter's PlatformViewsAccessibilityDelegate, written for this project.
package io.flutter.plugin.platform;

import android.view.View;

import io.flutter.view.AccessibilityBridge;

public interface PlatformViewsAccessibilityDelegate {
    /** The platform view with that id, or null. */
    View getPlatformViewById(int viewId);

    /** Whether the view with that id is shown through a virtual display. */
    boolean usesVirtualDisplay(int viewId);

    /** Attaches the accessibility bridge. */
    void attachAccessibilityBridge(AccessibilityBridge bridge);

    /** Detaches the accessibility bridge. */
    void detachAccessibilityBridge();
}
