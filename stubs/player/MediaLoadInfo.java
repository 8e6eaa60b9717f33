// Stand-in for ExoPlayer's LoadEventInfo, written for this project.
package player;

public class MediaLoadInfo {
}
