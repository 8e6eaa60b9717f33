// Stand-in for CameraX's OptionsBundle, written for this project: a fixed copy of an option set
// taken when it is built, read with a default for a key that is not set.
package app.camera2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

public final class ReadOnlyOptions implements OptionSet {
    final Map<ConfigOption, Object> values;

    private ReadOnlyOptions(Map<ConfigOption, Object> values) {
        this.values = values;
    }

    public static ReadOnlyOptions from(EditableOptions options) {
        return new ReadOnlyOptions(Collections.unmodifiableMap(new LinkedHashMap<>(options.values)));
    }

    /** The value under option, or valueIfMissing when the option is unset. */
    public Object retrieveOption(ConfigOption option, Object valueIfMissing) {
        return values.containsKey(option) ? values.get(option) : valueIfMissing;
    }

    /** Offers each option, in insertion order, to a visitor that is a Predicate, until it answers false. */
    @Override
    public void forEachOption(Object visitor) {
        if (visitor instanceof Predicate) {
            for (ConfigOption option : values.keySet()) {
                if (!((Predicate) visitor).test(option)) {
                    return;
                }
            }
        }
    }
}
