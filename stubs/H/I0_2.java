// Stand-in for CameraX's Quirks, written for this project: the quirks a device has, looked up by
// class.
package H;

import java.util.ArrayList;
import java.util.List;

public class I0_2 {
    private final List<Object> quirks;

    public I0_2(List<?> quirks) {
        this.quirks = new ArrayList<>(quirks);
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
}
