// Stand-in for CameraX's snapshot resolver: the processor, JPEG quality and rotation of one snapshot.
package b0;

public final class d_2 {
    public final g_2 a;
    public final int b;
    public final int c;

    public d_2(g_2 processor, int quality, int rotation) {
        a = processor;
        b = quality;
        c = rotation;
    }
}
