// Stand-in for video_player's queued error event, written for this project.
package player;

public final class PlayerError {
    public final String message;

    public PlayerError(String message) {
        this.message = message;
    }
}
