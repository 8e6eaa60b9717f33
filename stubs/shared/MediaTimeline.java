// Stand-in for ExoPlayer's Timeline, written for this project.
package shared;

public final class MediaTimeline {
}
