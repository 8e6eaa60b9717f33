// Stand-in for CameraX's VideoSpec, written for this project.
package video;

import android.util.Range;

public final class VideoSpec {
    /** Frame rates an encoder accepts when it names none. */
    public static final Range<Integer> FRAME_RATE_RANGE_DEFAULT = new Range<>(1, 60);
}
