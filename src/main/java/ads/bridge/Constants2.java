/*
 * Holds one static string constant, set once when the class is initialised.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class Constants2 {
    public static final String defaultValue;

    static {
        defaultValue = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }
}
