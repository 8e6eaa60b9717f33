// Stand-in for ExoPlayer's HLS playlist parser, written for this project: it keeps the playlists
// it parses against.
package hls;

import upstream.Parser;

public final class HlsPlaylistParser implements Parser {
    public final MultivariantPlaylist multivariantPlaylist;
    public final MediaPlaylist previousMediaPlaylist;

    public HlsPlaylistParser() {
        this(null, null);
    }

    public HlsPlaylistParser(MultivariantPlaylist multivariantPlaylist, MediaPlaylist previousMediaPlaylist) {
        this.multivariantPlaylist = multivariantPlaylist;
        this.previousMediaPlaylist = previousMediaPlaylist;
    }
}
