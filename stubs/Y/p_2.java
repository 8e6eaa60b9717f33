// Stand-in for CameraX's OutputOptions, written for this project: its internal options (b) with the
// file the recording goes to (c).
package Y;

import java.io.File;

public class p_2 {
    public final Internal b;

    public p_2(File file) {
        this.b = new Internal(file);
    }

    /** The internal options. */
    public static class Internal {
        public final File c;

        public Internal(File file) {
            this.c = file;
        }
    }
}
