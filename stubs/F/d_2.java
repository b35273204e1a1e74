// Stand-in for CameraX's d_2: an active camera.
package F;

public class d_2 {
}
