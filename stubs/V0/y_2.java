// Stand-in for ExoPlayer's ParsableByteArray, written for this project: a byte array (a) with a
// read position and a limit.
package V0;

public class y_2 {
    public byte[] a;
    public int position;
    public int limit;

    public y_2(int capacity) {
        this.a = new byte[capacity];
    }

    /** Wraps data; every byte of it can be read. */
    public y_2(byte[] data) {
        this.a = data;
        this.limit = data.length;
    }

    /** Empties the array for limit bytes, growing it when it is smaller. */
    public void K(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        this.position = 0;
        this.limit = limit;
    }

    public void N(int position) {
        this.position = position;
    }

    /** Four bytes at the position as an unsigned big-endian value; the position moves past them. */
    public long C() {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 8) | (a[position++] & 0xFF);
        }
        return value;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int readUnsignedByte() {
        return a[position++] & 0xFF;
    }

    public void skipBytes(int count) {
        position += count;
    }

    /** Reads length bytes into buffer starting at offset. */
    public void readBytes(int offset, int length, byte[] buffer) {
        System.arraycopy(a, position, buffer, offset, length);
        position += length;
    }
}
