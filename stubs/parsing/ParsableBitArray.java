// Stand-in for ExoPlayer's ParsableBitArray, written for this project: reads bits, most
// significant first, from the first limit bytes of data.
package parsing;

public final class ParsableBitArray {
    public final byte[] data;
    private final int limit;
    private int bitPosition;

    public ParsableBitArray(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /** Moves to a byte position. */
    public void setPosition(int position) {
        bitPosition = position * 8;
    }

    public void skipBits(int count) {
        // Unchecked here; ExoPlayer's skipBits checks the limit, so an overrun shows only at
        // readBits.
        bitPosition += count;
    }

    public int readBits(int count) {
        if (bitPosition + count > limit * 8) {
            throw new IllegalStateException("Reading past the limit");
        }
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            int bit = (data[bitPosition / 8] >> (7 - bitPosition % 8)) & 1;
            value = (value << 1) | bit;
        }
        return value;
    }
}
