// Stand-in for CameraX's ConfigBuilder: UseCaseConfig.Builder.
package camera;

public interface ConfigBuilder {
    UseCaseSettings buildUseCaseConfig();

    MutableOptions mutableConfig();
}
