// Stand-in for CameraX's DeviceQuirks: DeviceQuirks: the quirks that apply to this device.
package quirks;

import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;
import java.util.HashMap;
import java.util.Map;

public class DeviceQuirks {
    public static final Map<Class<?>, Object> QUIRKS = new HashMap<>();

    static {
        if (LargeJpegImageQuirk.load()) {
            QUIRKS.put(LargeJpegImageQuirk.class, new LargeJpegImageQuirk());
        }
    }
}
