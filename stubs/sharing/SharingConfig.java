// Stand-in for CameraX's SharingConfig: StreamSharingConfig.
package sharing;

import camera.ImmutableOptions;
import camera.UseCaseSettings;

public class SharingConfig implements UseCaseSettings {
    public final ImmutableOptions options;

    public SharingConfig(ImmutableOptions options) {
        this.options = options;
    }
}
