// Stand-in for androidx.core IconCompat's API 28 accessors (not public in the served AAR), written
// for this project: each reads the platform Icon directly.
package compat;

import android.graphics.drawable.Icon;
import android.net.Uri;

public final class IconAccess {
    private IconAccess() {
    }

    public static int resId(Object icon) {
        return ((Icon) icon).getResId();
    }

    public static String resPackage(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    public static int type(Object icon) {
        return ((Icon) icon).getType();
    }

    public static Uri uri(Object icon) {
        return ((Icon) icon).getUri();
    }
}
