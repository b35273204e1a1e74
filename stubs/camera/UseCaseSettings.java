// Stand-in for CameraX's UseCaseSettings: UseCaseConfig and its capture-type option.
package camera;

public interface UseCaseSettings {
    Object CAPTURE_TYPE = new Object();
}
