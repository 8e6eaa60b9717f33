// Stand-in for ExoPlayer's audio sink listener, written for this project: told when an audio track
// was released.
package audiooutput;

public interface ReleaseListener {
    void onReleased();
}
