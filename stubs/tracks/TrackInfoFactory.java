// Stand-in for ExoPlayer's DefaultTrackSelector.TrackInfo.Factory, written for this project.
package tracks;

import com.google.common.collect.ImmutableList;

import source.FormatGroup;

public interface TrackInfoFactory {
    ImmutableList create(int trackType, FormatGroup group, int[] supportFlags);
}
