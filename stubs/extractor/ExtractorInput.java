// Stand-in for ExoPlayer's ExtractorInput, written for this project: the input a container is read
// from.
package extractor;

import java.io.IOException;

public interface ExtractorInput {
    /** Skips length bytes; fails at the end of the input. */
    void skipFully(int length) throws IOException;

    /** Reads exactly length bytes into target at offset; fails at the end of the input. */
    void readFully(byte[] target, int offset, int length) throws IOException;
}
