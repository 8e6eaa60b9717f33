// Stand-in for CameraX's Quirks, written for this project: the quirks a device has, looked up by
// class.
package app.camera2;

import java.util.ArrayList;
import java.util.List;

public final class Quirks {
    private final List<?> quirks;

    public Quirks(List<?> quirks) {
        this.quirks = quirks;
    }

    /** The first quirk of the given class, or null when the device does not have it. */
    public Object get(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }

    /** The quirks that are instances of type, in list order. */
    public ArrayList getAll(Class<?> type) {
        ArrayList found = new ArrayList();
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                found.add(quirk);
            }
        }
        return found;
    }
}
