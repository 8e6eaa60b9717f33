// Stand-in for Glide's DefaultImageHeaderParser.Reader, written for this project: the reader an
// image header is parsed from.
package imaging;

import java.io.IOException;

public interface ImageHeaderReader {
    /** Two bytes as an unsigned big-endian value. */
    int getUInt16() throws IOException;

    /** Reads up to byteCount bytes into buffer and returns how many were read. */
    int read(byte[] buffer, int byteCount) throws IOException;

    /** One unsigned byte. */
    short getUInt8() throws IOException;

    long skip(long total) throws IOException;

    /** The input ended before the bytes asked for. */
    class EndOfFileException extends IOException {
        public EndOfFileException() {
            super("Unexpectedly reached end of a file");
        }
    }
}
