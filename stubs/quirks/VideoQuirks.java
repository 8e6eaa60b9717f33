// Stand-in for CameraX's video DeviceQuirks, written for this project. Which devices have which
// quirk is the library's data, not known here, so the registry starts empty; whoever knows the
// device replaces it.
package quirks;

import java.util.ArrayList;

import app.camera2.Quirks;

public final class VideoQuirks {
    public static Quirks registry = new Quirks(new ArrayList<>());

    private VideoQuirks() {
    }
}
