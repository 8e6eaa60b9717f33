// Stand-in for ExoPlayer's Matroska VarintReader, written for this project: it reads one EBML
// variable-length integer and keeps its length in bytes.
package extractor;

import java.io.EOFException;
import java.io.IOException;

public class VarintReader {
    public int lastLength;

    /**
     * The varint at the input's position. The count of leading zero bits of the first byte, plus
     * one, is its length. Returns -1 at the end of the input when that is allowed, and -2 when the
     * length is over maximumAllowedLength or the first byte is zero.
     */
    public long readUnsignedVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) throws IOException {
        byte[] bytes = new byte[8];
        try {
            input.readFully(bytes, 0, 1);
        } catch (EOFException e) {
            if (allowEndOfInput) {
                return -1;
            }
            throw e;
        }
        int first = bytes[0] & 0xFF;
        int length = Integer.numberOfLeadingZeros(first) - 23;
        // A zero first byte gives -2 here; ExoPlayer throws IllegalStateException, finding no
        // length mask.
        if (first == 0 || length > maximumAllowedLength) {
            return -2;
        }
        if (length > 1) {
            input.readFully(bytes, 1, length - 1);
        }
        long value = removeLengthMask ? first & ~(0x80 >> (length - 1)) : first;
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        lastLength = length;
        return value;
    }
}
