// Stand-in for ExoPlayer's MediaLoadData, written for this project.
package mediaevents;

public class MediaLoadData {
}
