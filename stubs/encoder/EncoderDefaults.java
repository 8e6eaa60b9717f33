// Stand-in for CameraX's video encoder defaults of a media type, written for this project.
package encoder;

import android.util.Range;

public final class EncoderDefaults {
    private final Range<Integer> frameRateRange;

    public EncoderDefaults(Range<Integer> frameRateRange) {
        this.frameRateRange = frameRateRange;
    }

    public Range<Integer> getFrameRateRange() {
        return frameRateRange;
    }
}
