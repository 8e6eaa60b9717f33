// Stand-in for a media track listener, written for this project: told that the track at an index
// ended; kind picks the lambda body in the library. It keeps the indexes it is told.
package tracks;

import java.util.ArrayList;
import java.util.List;

public class TrackEndListener {
    public final int kind;
    public final List<Integer> endedTracks = new ArrayList<>();

    public TrackEndListener(int kind) {
        this.kind = kind;
    }

    public void onTrackEnded(int index) {
        endedTracks.add(index);
    }
}
