// Stand-in for ExoPlayer's HLS multivariant playlist, written for this project.
package hls;

public class MultivariantPlaylist {
}
