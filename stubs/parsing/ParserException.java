// Stand-in for ExoPlayer's ParserException, written for this project.
package parsing;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    /** A parser failure for a malformed container. */
    public static ParserException createForMalformedContainer(Throwable cause, String message) {
        // ExoPlayer's factory takes the message first.
        return new ParserException(message, cause);
    }
}
