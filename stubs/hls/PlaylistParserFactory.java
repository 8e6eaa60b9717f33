// Stand-in for ExoPlayer's HLS playlist parser factory, written for this project.
package hls;

import upstream.Parser;

public interface PlaylistParserFactory {
    Parser createPlaylistParser();

    Parser createPlaylistParser(MultivariantPlaylist multivariantPlaylist, MediaPlaylist previousMediaPlaylist);
}
