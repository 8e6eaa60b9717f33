// Stand-in for Flutter's MouseCursorPlugin, written for this project: the view it sets cursors on
// and the cursor table shared by every instance, built on first use.
package io.flutter.plugin.mouse;

import android.view.PointerIcon;

import java.util.HashMap;

public class MouseCursorPlugin {
    public static HashMap systemCursorConstants;
    public final Object mouseCursorViewDelegate;

    /**
     * Takes no cursor channel; Flutter's constructor also registers a method handler on one.
     */
    public MouseCursorPlugin(Object view) {
        this.mouseCursorViewDelegate = view;
    }

    /** The view whose pointer icon is set. */
    public interface MouseCursorViewDelegate {
        void setPointerIcon(PointerIcon icon);
    }
}
