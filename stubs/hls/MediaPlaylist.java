// Stand-in for ExoPlayer's HLS media playlist, written for this project.
package hls;

public class MediaPlaylist {
}
