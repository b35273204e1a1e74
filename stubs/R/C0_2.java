// Stand-in for CameraX's ReadableConfig (obfuscated C0_2): gives the config it reads from.
package R;

public interface C0_2 {
    V_2 getConfig();
}
