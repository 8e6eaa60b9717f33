// Stand-in for CameraX's MutableOptionsBundle, written for this project: an options map of its own.
package camera.impl;

import java.util.HashMap;
import java.util.Map;

public final class MutableOptions {
    public final Map<OptionKey, Object> options;

    public MutableOptions(Map<OptionKey, Object> options) {
        this.options = options;
    }

    public static MutableOptions create() {
        return new MutableOptions(new HashMap<>());
    }

    public static MutableOptions from(ImmutableOptions source) {
        return new MutableOptions(new HashMap<>(source.options));
    }
}
