// Stand-in for video_player's queued event, written for this project.
package player;

public class PlayerEvent {
}
