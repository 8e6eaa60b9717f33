// Stand-in for CameraX's quirk list, written for this project.
package app.camera2;

import java.util.ArrayList;
import java.util.List;

public final class Quirks {
    private final List<?> quirks;

    public Quirks(List<?> quirks) {
        this.quirks = quirks;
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
