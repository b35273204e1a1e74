// Stand-in for CameraX's MutableOptions: MutableOptionsBundle: options kept by key.
package camera;

import java.util.HashMap;
import java.util.Map;

public class MutableOptions {
    final Map<Object, Object> options = new HashMap<>();

    public Object retrieveOption(Object key, Object fallback) {
        return options.containsKey(key) ? options.get(key) : fallback;
    }

    public void insertOption(Object key, Object value) {
        options.put(key, value);
    }
}
