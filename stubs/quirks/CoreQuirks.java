// Stand-in for CameraX's core DeviceQuirks, written for this project. Which devices have which
// quirk is the library's data, not known here, so the registry starts empty; whoever knows the
// device replaces it.
package quirks;

import java.util.ArrayList;

import app.camera2.Quirks;

public final class CoreQuirks {
    public static Quirks registry = new Quirks(new ArrayList<>());

    private CoreQuirks() {
    }
}
