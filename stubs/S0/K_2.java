// Stand-in for ExoPlayer's ParserException, written for this project.
package S0;

import java.io.IOException;

public class K_2 extends IOException {
    public K_2(String message, Throwable cause) {
        super(message, cause);
    }

    /** A parser failure for a malformed container. */
    public static K_2 a(Throwable cause, String message) {
        return new K_2(message, cause);
    }
}
