// Stand-in for ExoPlayer's TrackGroup, written for this project: the number of formats it holds.
package source;

public final class FormatGroup {
    public final int length;

    public FormatGroup(int length) {
        this.length = length;
    }
}
