// Stand-in for two small library factories, written for this project: kind 27 is Play Billing's
// log-entry transformer and the other kinds are ExoPlayer's default HLS playlist parser factory.
package common;

import hls.HlsPlaylistParser;
import upstream.Parser;

public final class DefaultFactory {
    public final int kind;

    public DefaultFactory(int kind) {
        this.kind = kind;
    }

    public Parser createPlaylistParser() {
        return new HlsPlaylistParser();
    }
}
