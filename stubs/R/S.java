// Stand-in for CameraX's CaptureConfig: its options and the rotation and JPEG-quality keys.
package R;

public class S {
    public static final Object f = "rotation";
    public static final Object g = "jpegQuality";
    public final V_2 b;

    public S(V_2 options) {
        b = options;
    }
}
