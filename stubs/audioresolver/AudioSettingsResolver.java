// Stand-in for CameraX's audio settings resolution, written for this project.
package audioresolver;

import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.util.Range;
import android.util.Rational;

import mediautil.SampleRatePair;
import video.AudioSpec;

public final class AudioSettingsResolver {
    private AudioSettingsResolver() {
    }

    /** The spec's source, or the camcorder microphone for -1. */
    public static int resolveAudioSource(AudioSpec spec) {
        return spec.source == -1 ? MediaRecorder.AudioSource.CAMCORDER : spec.source;
    }

    /** The spec's format, or 16-bit PCM for -1. */
    public static int resolveAudioFormat(AudioSpec spec) {
        return spec.sourceFormat == -1 ? AudioFormat.ENCODING_PCM_16BIT : spec.sourceFormat;
    }

    /**
     * Captures at the target rate clamped to the range (any rate for SAMPLE_RATE_AUTO) and
     * encodes at the capture rate times encodeToCaptureRatio, or at the capture rate without one.
     */
    public static SampleRatePair resolveSampleRates(Range<Integer> range, int targetRate, int channelCount, int source, Rational encodeToCaptureRatio) {
        // channelCount and source are ignored here. CameraX tests candidate rates against
        // AudioRecord support for that source, channel count and format.
        int captureRate = AudioSpec.SAMPLE_RATE_AUTO.equals(range) ? targetRate : range.clamp(targetRate);
        int encodeRate = encodeToCaptureRatio == null ? captureRate
                : (int) (captureRate * encodeToCaptureRatio.doubleValue());
        return new SampleRatePair(captureRate, encodeRate);
    }
}
