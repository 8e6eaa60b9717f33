// Stand-in for CameraX's MutableTagBundle, written for this project.
package app.camera2;

import java.util.HashMap;
import java.util.Map;

public final class MutableTags {
    public final Map<String, Object> values = new HashMap<>();
}
