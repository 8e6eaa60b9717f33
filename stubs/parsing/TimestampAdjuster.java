// Stand-in for ExoPlayer's timestamp adjuster, written for this project.
package parsing;

public class TimestampAdjuster {
}
