// Stand-in for CameraX's video DeviceQuirks, written for this project. Which devices have which
// quirk is the library's data, not known here, so the registry starts empty; whoever knows the
// device replaces it.
package quirks;

import java.util.ArrayList;

import H.I0_2;

public final class VideoQuirks {
    public static I0_2 registry = new I0_2(new ArrayList<>());

    private VideoQuirks() {
    }
}
