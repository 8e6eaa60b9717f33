// Stand-in for ExoPlayer's media source event relay, written for this project: the player it
// reports to.
package player;

public class EventRelay {
    public final PlayerImpl owner;

    public EventRelay(PlayerImpl owner) {
        this.owner = owner;
    }
}
