// Stand-in for CameraX's Config: options by key.
package R;

import java.util.HashMap;
import java.util.Map;

public class V_2 {
    public final Map<Object, Object> options = new HashMap<>();

    public Object a(Object option, Object fallback) {
        return options.containsKey(option) ? options.get(option) : fallback;
    }
}
