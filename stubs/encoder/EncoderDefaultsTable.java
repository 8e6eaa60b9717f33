// Stand-in for CameraX's table of video encoder defaults by media type, written for this project.
package encoder;

import java.util.HashMap;
import java.util.Map;

public final class EncoderDefaultsTable {
    public static final Map<String, EncoderDefaults> DEFAULTS = new HashMap<>();

    private EncoderDefaultsTable() {
    }

    /** The defaults for the media type, or null without an entry. */
    public static EncoderDefaults lookup(String mediaType) {
        return DEFAULTS.get(mediaType);
    }
}
