// Stand-in for CameraX's L1_2: the event of a camera becoming active.
package F;

public class L1_2 {
    public final d_2 camera;

    public L1_2(d_2 camera) {
        this.camera = camera;
    }
}
