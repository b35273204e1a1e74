// Stand-in for firebase_core Flutter plugin's CoreApiHandler: the options-to-message conversion.
package coreapi;

import java.util.HashMap;
import java.util.Map;

public class CoreApiHandler {
    public static Map<String, Object> toOptionsMessage(Map<String, Object> options) {
        return new HashMap<>(options);
    }
}
