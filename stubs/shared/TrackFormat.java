// Stand-in for ExoPlayer's Format, written for this project: its sample MIME type.
package shared;

public final class TrackFormat {
    public final String mimeType;

    public TrackFormat(String mimeType) {
        this.mimeType = mimeType;
    }
}
