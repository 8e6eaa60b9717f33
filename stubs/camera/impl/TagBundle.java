// Stand-in for CameraX's TagBundle, written for this project: tags by key.
package camera.impl;

import java.util.Collections;
import java.util.Map;

public class TagBundle {
    public static final TagBundle EMPTY = new TagBundle(Collections.emptyMap());

    public final Map tags;

    public TagBundle(Map tags) {
        this.tags = tags;
    }
}
