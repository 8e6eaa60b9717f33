// Stand-in for ExoPlayer's Player interface, written for this project.
package playerapi;

public interface PlayerApi {
}
