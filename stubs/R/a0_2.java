// Stand-in for CameraX's a0_2: a listener.
package R;

public interface a0_2 {
    void b();
}
