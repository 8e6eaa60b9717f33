// Stand-in for CameraX's device quirk registry, written for this project: the quirks loaded for
// this device.
package quirks;

import java.util.ArrayList;
import java.util.List;

import app.camera2.Quirks;

public final class DeviceQuirks {
    public static final List<Object> LOADED = new ArrayList<>();
    private static final Quirks QUIRKS = new Quirks(LOADED);

    private DeviceQuirks() {
    }

    /** The loaded quirk of that type, or null. */
    public static Object get(Class<?> type) {
        return QUIRKS.get(type);
    }
}
