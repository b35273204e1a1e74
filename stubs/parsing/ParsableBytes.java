// Stand-in for media3's ParsableByteArray: reads bytes from an array at a moving position.
package parsing;

public class ParsableBytes {
    private final byte[] data;
    private int position;

    public ParsableBytes(byte[] data) {
        this.data = data;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xff;
    }
}
