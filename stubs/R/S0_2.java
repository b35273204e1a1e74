// Stand-in for CameraX's S0_2: TagBundle.
package R;

public class S0_2 {
}
