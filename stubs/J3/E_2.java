// Stand-in for a media track listener, written for this project: told that the track at an index
// ended; kind picks the lambda body in the library. It keeps the indexes it is told.
package J3;

import java.util.ArrayList;
import java.util.List;

public class E_2 {
    public final int kind;
    public final List<Integer> endedTracks = new ArrayList<>();

    public E_2(int kind) {
        this.kind = kind;
    }

    public void a(int index) {
        endedTracks.add(index);
    }
}
