/*
 * Holds three constant strings that are decoded once when the class loads. They are named as a
 * preferences name, a UUID key and a log tag.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class FieldKeys {
    public static final String PREFS_NAME = StringFog.decrypt("", "");

    public static final String KEY_UUID = StringFog.decrypt("", "");

    public static final String TAG = StringFog.decrypt("", "");
}
