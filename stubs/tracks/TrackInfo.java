// Stand-in for ExoPlayer's DefaultTrackSelector.TrackInfo, written for this project: one format of
// a group with its support flags and the preferred languages it is scored against.
package tracks;

import source.FormatGroup;

public final class TrackInfo {
    public final int trackType;
    public final FormatGroup group;
    public final int index;
    public final SelectionParams params;
    public final int supportFlags;
    public final String first;
    public final String second;

    public TrackInfo(int trackType, FormatGroup group, int index, SelectionParams params, int supportFlags,
            String first, String second) {
        this.trackType = trackType;
        this.group = group;
        this.index = index;
        this.params = params;
        this.supportFlags = supportFlags;
        this.first = first;
        this.second = second;
    }
}
