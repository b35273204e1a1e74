// Stand-in for camera-camera2-pipe's s_2: FrameMetadata, reading a frame's capture values.
package F;

import android.hardware.camera2.CaptureResult;
import java.util.Map;

public class s_2 {
    private final Map<?, ?> values;

    public s_2(Map<?, ?> values) {
        this.values = values;
    }

    public Object c(CaptureResult.Key<?> key) {
        return values.get(key);
    }
}
