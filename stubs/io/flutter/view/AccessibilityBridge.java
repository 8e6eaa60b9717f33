// Stand-in for Flutter's accessibility bridge, written for this project: the feature flags it
// sends to the engine through its accessibility channel, its content resolver, and whether it is
// released.
package io.flutter.view;

import android.content.ContentResolver;

public class AccessibilityBridge {
    public final AccessibilityChannel accessibilityChannel;
    public final ContentResolver contentResolver;
    public int accessibilityFeatureFlags;
    public boolean isReleased;

    public AccessibilityBridge(AccessibilityChannel channel, ContentResolver resolver) {
        accessibilityChannel = channel;
        contentResolver = resolver;
    }

    /** The accessibility channel, with the engine's JNI bridge. */
    public static class AccessibilityChannel {
        public final Object flutterJNI;

        public AccessibilityChannel(Object flutterJNI) {
            this.flutterJNI = flutterJNI;
        }
    }
}
