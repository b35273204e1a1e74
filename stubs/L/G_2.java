// Stand-in for CameraX's DynamicRange: encoding and bit depth.
package L;

public class G_2 {
    public final int b;
    public final int d;

    public G_2(int encoding, int bitDepth) {
        b = encoding;
        d = bitDepth;
    }

    public boolean a() {
        return b != 1 && d == 10;
    }
}
