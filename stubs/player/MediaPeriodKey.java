// Stand-in for ExoPlayer's MediaSource.MediaPeriodId, written for this project.
package player;

public class MediaPeriodKey {
}
