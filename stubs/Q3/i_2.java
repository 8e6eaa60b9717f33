// Stand-in for Glide's image header parser Reader, written for this project.
package Q3;

import java.io.IOException;

public interface i_2 {
    /** Two bytes as an unsigned big-endian value. */
    int a() throws IOException;

    /** Reads up to byteCount bytes into buffer and returns how many were read. */
    int d(byte[] buffer, int byteCount) throws IOException;

    /** One unsigned byte. */
    short f() throws IOException;

    long skip(long total) throws IOException;
}
