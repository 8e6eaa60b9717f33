// Stand-in for CameraX's core DeviceQuirks, written for this project. Which devices have which
// quirk is the library's data, not known here, so the registry (a) starts empty; whoever knows the
// device replaces it.
package O;

import java.util.ArrayList;

import H.I0_2;

public final class a {
    public static I0_2 a = new I0_2(new ArrayList<>());

    private a() {
    }
}
