/*
 * Holds a named on/off configuration entry, together with a static parsed configuration and key
 * string that every instance shares.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ConfigEntry {
    /**
     * Mutable static shared by all instances; nothing here assigns it.
     */
    public static ParsedConfig parsedConfig;
    public static final String KEY = StringFog.decrypt("", "");
    public final String name;
    public final boolean enabled;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ConfigEntry(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
