// Stand-in for a CameraX surface output, written for this project: the updates it still has
// pending and the owner whose listeners receive them.
package app.camera2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SurfaceOutputBase {
    public final Owner owner = new Owner();
    public final Set<Object> pendingUpdates = new HashSet<>();

    /** The owner of the output and its update listeners. */
    public static class Owner {
        public final List<Object> listeners = new ArrayList<>();
    }
}
