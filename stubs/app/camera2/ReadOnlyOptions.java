// Stand-in for CameraX's OptionsBundle, written for this project: a fixed copy of an option set
// taken when it is built, read with a default for a key that is not set, and visited in insertion
// order.
package app.camera2;

import app.camera.DispatchingCallback;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ReadOnlyOptions implements OptionSet {
    final Map<ConfigOption, Object> values;

    private ReadOnlyOptions(Map<ConfigOption, Object> values) {
        this.values = values;
    }

    public static ReadOnlyOptions from(EditableOptions options) {
        return new ReadOnlyOptions(Collections.unmodifiableMap(new LinkedHashMap<>(options.values)));
    }

    /** The value under option, or valueIfMissing when the option is unset. */
    @Override
    public Object retrieveOption(ConfigOption option, Object valueIfMissing) {
        return values.containsKey(option) ? values.get(option) : valueIfMissing;
    }

    @Override
    public void forEachOption(DispatchingCallback visitor) {
        // Visits in insertion order; CameraX's OptionsBundle keeps options sorted by id and visits
        // them in id order.
        for (ConfigOption option : values.keySet()) {
            if (!visitor.onOptionMatched(option)) {
                return;
            }
        }
    }
}
