// Stand-in for ExoPlayer's SeekMap.Unseekable, written for this project: a media of the given
// duration that cannot be seeked.
package x1;

public class u_2 {
    public final long durationUs;

    public u_2(long durationUs) {
        this.durationUs = durationUs;
    }
}
