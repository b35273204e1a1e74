// Stand-in for firebase_core Flutter plugin's AppInitResult: the initialize response.
package coreapi;

import java.util.Map;

public class AppInitResult {
    public final String name;
    public final Object options;
    public final boolean dataCollectionEnabled;
    public final Map<String, Object> constants;

    public AppInitResult(String name, Object options, boolean dataCollectionEnabled, Map<String, Object> constants) {
        this.name = name;
        this.options = options;
        this.dataCollectionEnabled = dataCollectionEnabled;
        this.constants = constants;
    }
}
