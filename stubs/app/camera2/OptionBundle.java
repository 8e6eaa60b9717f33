// Stand-in for CameraX's OptionsBundle, written for this project: options by key, read with a
// default for a key that is not set.
package app.camera2;

import java.util.HashMap;
import java.util.Map;

public final class OptionBundle {
    public final Map<String, Object> values = new HashMap<>();

    public Object retrieveOption(String key, Object defaultValue) {
        return values.containsKey(key) ? values.get(key) : defaultValue;
    }
}
