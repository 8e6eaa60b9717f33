// Stand-in for CameraX's LargeJpegImageQuirk, written for this project: the device models whose
// JPEGs carry extra data after the image, Samsung ones in SAMSUNG_MODELS (upper case), vivo ones in
// VIVO_MODELS.
// Which models these are is the library's data, not known here, so both start empty; whoever knows
// the devices fills them.
package androidx.camera.core.internal.compat.quirk;

import android.os.Build;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class LargeJpegImageQuirk {
    public static final Set<String> SAMSUNG_MODELS = new HashSet<>();
    public static final Set<String> VIVO_MODELS = new HashSet<>();

    /** Whether this is one of the listed vivo models. */
    public static boolean isVivoDevicesApplied() {
        // Gives false while VIVO_MODELS stays as empty as it starts, unlike CameraX, whose list is
        // filled.
        return "vivo".equalsIgnoreCase(Build.BRAND) && VIVO_MODELS.contains(Build.MODEL.toUpperCase(Locale.US));
    }
}
