// Stand-in for CameraX's OutputOptions, written for this project: its internal options with the
// file the recording goes to.
package recorder;

import java.io.File;

public class OutputOptions {
    public final Internal internal;

    public OutputOptions(File file) {
        this.internal = new Internal(file);
    }

    /** The internal options. */
    public static class Internal {
        public final File file;

        public Internal(File file) {
            this.file = file;
        }
    }
}
