// Stand-in for ExoPlayer's DefaultTrackSelector.Parameters, written for this project.
package tracks;

public class SelectionParams {
}
