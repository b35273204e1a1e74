/*
 * Process-wide holder of the four most recent config requests, with the newest in primary.
 */
package ads.bridge;

import org.json.JSONObject;

public final class ConfigHolder {
    private static final ConfigHolder instance = new ConfigHolder();
    public final ConfigValues config = new ConfigValues();

    public static ConfigHolder getInstance() {
        return instance;
    }

    /**
     * Each update shifts the history down one slot and drops the old quaternary; it is
     * synchronized so shifts never interleave.
     */
    public final synchronized void update(JSONObject request) {
        config.quaternary = config.tertiary;
        config.tertiary = config.secondary;
        config.secondary = config.primary;
        config.primary = request;
    }
}
