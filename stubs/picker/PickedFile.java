// Stand-in for the file picker plug-in's FileInfo, written for this project.
package picker;

import android.net.Uri;

public class PickedFile {
    public final String name;
    public final Uri uri;
    public final long size;
    public final byte[] bytes;

    public PickedFile(String name, Uri uri, long size, byte[] bytes) {
        this.name = name;
        this.uri = uri;
        this.size = size;
        this.bytes = bytes;
    }

    @Override
    public String toString() {
        return name + " (" + size + " bytes)";
    }
}
