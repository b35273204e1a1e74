// Stand-in for CameraX's LargeJpegImageQuirk: the large-JPEG quirk and the devices it applies to.
package androidx.camera.core.internal.compat.quirk;

import android.os.Build;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class LargeJpegImageQuirk {
    public static final Set<String> a = new HashSet<>();

    public static boolean e() {
        return false;
    }

    public static boolean load() {
        return "Samsung".equalsIgnoreCase(Build.BRAND) && a.contains(Build.MODEL.toUpperCase(Locale.US)) || e();
    }
}
