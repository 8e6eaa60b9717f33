// Stand-in for Glide's image header Reader.EndOfFileException, written for this project.
package Q3;

import java.io.IOException;

public class h_2 extends IOException {
    public h_2() {
        super("Unexpectedly reached end of a file");
    }
}
