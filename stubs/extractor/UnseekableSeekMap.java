// Stand-in for ExoPlayer's SeekMap.Unseekable, written for this project: a media of the given
// duration that cannot be seeked.
package extractor;

public class UnseekableSeekMap {
    public final long durationUs;

    public UnseekableSeekMap(long durationUs) {
        this.durationUs = durationUs;
    }
}
