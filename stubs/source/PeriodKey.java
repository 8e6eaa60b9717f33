// Stand-in for ExoPlayer's MediaSource.MediaPeriodId, written for this project.
package source;

public final class PeriodKey {
}
