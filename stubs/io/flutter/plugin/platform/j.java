// Stand-in for Flutter's PlatformViewsAccessibilityDelegate, written for this project.
package io.flutter.plugin.platform;

import android.view.View;

import io.flutter.view.i_2;

public interface j {
    /** The platform view with that id, or null. */
    View j(int viewId);

    /** Whether the view with that id is shown through a virtual display. */
    boolean o(int viewId);

    /** Attaches the accessibility bridge. */
    void h(i_2 bridge);

    /** Detaches the accessibility bridge. */
    void s();
}
