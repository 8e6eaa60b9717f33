// Stand-in for Flutter's accessibility bridge, written for this project: the feature flags (l) it
// sends to the engine through b, its content resolver (f), and whether it is torn down (u).
package io.flutter.view;

import android.content.ContentResolver;

public class i_2 {
    public final Accessibility b;
    public final ContentResolver f;
    public int l;
    public boolean u;

    public i_2(Accessibility channel, ContentResolver resolver) {
        b = channel;
        f = resolver;
    }

    /** The accessibility channel; X is the engine's JNI bridge. */
    public static class Accessibility {
        public final Object X;

        public Accessibility(Object flutterJni) {
            X = flutterJni;
        }
    }
}
