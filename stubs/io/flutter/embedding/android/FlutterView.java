// Stand-in for Flutter's FlutterView, written for this project: a view that is told to send the
// user's settings to Flutter while it is attached to an engine, and whose pointer icon the mouse
// cursor plug-in sets. No engine is here, so the view only redraws.
package io.flutter.embedding.android;

import android.content.Context;
import android.view.View;

import io.flutter.plugin.mouse.MouseCursorPlugin;

public class FlutterView extends View implements MouseCursorPlugin.MouseCursorViewDelegate {
    public Object flutterEngine;

    public FlutterView(Context context) {
        super(context);
    }

    public void sendUserSettingsToFlutter() {
        invalidate();
    }
}
