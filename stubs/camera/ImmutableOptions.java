// Stand-in for CameraX's ImmutableOptions: OptionsBundle: a fixed copy of options.
package camera;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ImmutableOptions {
    public final Map<Object, Object> options;

    private ImmutableOptions(Map<Object, Object> options) {
        this.options = options;
    }

    public static ImmutableOptions copyOf(MutableOptions source) {
        return new ImmutableOptions(Collections.unmodifiableMap(new HashMap<>(source.options)));
    }
}
