// Stand-in for CameraX's MutableTagBundle, written for this project.
package camera.impl;

import android.util.ArrayMap;

import java.util.Map;

public final class MutableTagBundle extends TagBundle {
    public MutableTagBundle(Map tags) {
        super(tags);
    }

    public static MutableTagBundle create() {
        return new MutableTagBundle(new ArrayMap());
    }
}
