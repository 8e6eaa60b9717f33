// Stand-in for CameraX's EXIF data builder, written for this project: the attributes of the
// primary image, by tag, in the first map of attributes.
package exif;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ExifBuilder {
    public final ArrayList<Map<String, String>> attributes = new ArrayList<>();

    public ExifBuilder() {
        attributes.add(new HashMap<>());
    }

    /** Sets the tag in the first map of list; a null value removes it. */
    public void setAttribute(ArrayList<Map<String, String>> list, String tag, String value) {
        if (value == null) {
            list.get(0).remove(tag);
        } else {
            list.get(0).put(tag, value);
        }
    }

    /** Writes the EXIF orientation for a clockwise rotation in degrees; others are ignored. */
    public void setOrientation(int degrees) {
        int orientation;
        switch (degrees) {
            case 0:
                orientation = 1;
                break;
            case 90:
                orientation = 6;
                break;
            case 180:
                orientation = 3;
                break;
            case 270:
                orientation = 8;
                break;
            default:
                return;
        }
        setAttribute(attributes, "Orientation", String.valueOf(orientation));
    }
}
