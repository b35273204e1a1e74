// Stand-in for camera-camera2-pipe's d_2: Metadata.Key and its factory.
package L;

import kotlin.reflect.KClass;

public class d_2 {
    public final String name;
    public final KClass<?> type;

    private d_2(String name, KClass<?> type) {
        this.name = name;
        this.type = type;
    }

    public static d_2 j(String name, KClass<?> type) {
        return new d_2(name, type);
    }
}
