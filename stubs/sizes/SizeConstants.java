// Stand-in for CameraX's size constants, written for this project.
package sizes;

import android.util.Size;

public final class SizeConstants {
    /** The 480p size that the extra-quality quirk adds. */
    public static final Size OVERRIDE_SIZE = new Size(720, 480);

    private SizeConstants() {
    }
}
