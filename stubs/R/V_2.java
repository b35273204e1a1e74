// Stand-in for CameraX's Config (obfuscated V_2): the options a use case is configured with.
package R;

public interface V_2 {
}
