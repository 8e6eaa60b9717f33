// Stand-in for CameraX's bitrate scaling, written for this project.
package mediautil;

import android.util.Range;

public final class BitrateScaler {
    private BitrateScaler() {
    }

    /**
     * Scales a base bitrate to another bit depth, frame rate and size: linearly in each. The
     * frame rate is first clamped to frameRateRange.
     */
    public static int scale(int baseBitrate, int bitDepth, int baseBitDepth, int frameRate, int baseFrameRate, int width, int baseWidth, int height, int baseHeight, Range<Integer> frameRateRange) {
        double scaled = baseBitrate * ((double) bitDepth / baseBitDepth)
                * ((double) frameRateRange.clamp(frameRate) / baseFrameRate)
                * ((double) width / baseWidth) * ((double) height / baseHeight);
        return (int) scaled;
    }
}
