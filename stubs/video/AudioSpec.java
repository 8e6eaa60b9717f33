// Stand-in for CameraX's audio spec, written for this project: -1 and SAMPLE_RATE_AUTO leave a
// value to the resolver.
package video;

import android.util.Range;

public final class AudioSpec {
    public static final Range<Integer> SAMPLE_RATE_AUTO = new Range<>(0, 0);

    public final int source;
    public final int sourceFormat;
    public final int channelCount;
    public final Range<Integer> sampleRate;

    public AudioSpec(int source, int sourceFormat, int channelCount, Range<Integer> sampleRate) {
        this.source = source;
        this.sourceFormat = sourceFormat;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
    }
}
