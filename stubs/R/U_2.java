// Stand-in for CameraX's U_2: stream options.
package R;

public class U_2 {
}
