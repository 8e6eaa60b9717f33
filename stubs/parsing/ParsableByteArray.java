// Stand-in for ExoPlayer's ParsableByteArray, written for this project: a byte array with a read
// position and a limit.
package parsing;

public class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray(int capacity) {
        this.data = new byte[capacity];
    }

    /** Wraps data; every byte of it can be read. */
    public ParsableByteArray(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /** Empties the array for limit bytes, growing it when it is smaller. */
    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.position = 0;
        this.limit = limit;
    }

    public void setPosition(int position) {
        // Unchecked here; ExoPlayer's setPosition and skipBytes reject a position outside 0 to
        // limit.
        this.position = position;
    }

    /** Four bytes at the position as an unsigned big-endian value; the position moves past them. */
    public long readUnsignedInt() {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 8) | (data[position++] & 0xFF);
        }
        return value;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public void skipBytes(int count) {
        position += count;
    }

    /** Reads length bytes into buffer starting at offset. */
    public void readBytes(int offset, int length, byte[] buffer) {
        // ExoPlayer's readBytes takes the buffer first.
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
