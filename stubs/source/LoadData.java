// Stand-in for ExoPlayer's MediaLoadData, written for this project.
package source;

import shared.TrackFormat;

/**
 * Keeps only the track type, format and selection reason, unlike ExoPlayer's MediaLoadData, which
 * also carries data type and media times.
 */
public final class LoadData {
    public final int trackType;
    public final TrackFormat format;
    public final int selectionReason;

    public LoadData(int trackType, TrackFormat format, int selectionReason) {
        this.trackType = trackType;
        this.format = format;
        this.selectionReason = selectionReason;
    }
}
