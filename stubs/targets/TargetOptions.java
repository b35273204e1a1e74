// Stand-in for CameraX's TargetOptions: TargetConfig's option keys.
package targets;

public class TargetOptions {
    public static final Object TARGET_CLASS = new Object();
    public static final Object TARGET_NAME = new Object();
}
