// Stand-in for CameraX's OptionsBundle, written for this project: an options map that is copied,
// never changed.
package camera.impl;

import java.util.HashMap;
import java.util.Map;

public final class ImmutableOptions {
    public final Map<OptionKey, Object> options;

    public ImmutableOptions(Map<OptionKey, Object> options) {
        this.options = options;
    }

    public static ImmutableOptions from(MutableOptions source) {
        return new ImmutableOptions(new HashMap<>(source.options));
    }

    /** The value under key, or fallback when the key is unset. */
    public Object retrieveOption(OptionKey key, Object fallback) {
        return options.containsKey(key) ? options.get(key) : fallback;
    }
}
