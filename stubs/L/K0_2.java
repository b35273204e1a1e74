// Stand-in for CameraX's SurfaceRequest: its dynamic range.
package L;

public class K0_2 {
    public final G_2 c;

    public K0_2(G_2 range) {
        c = range;
    }
}
