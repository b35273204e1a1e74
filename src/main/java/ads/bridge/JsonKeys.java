/*
 * Holds JSON key names as constants, each computed once by StringFog.decrypt when the class
 * initializes, so every caller shares the same strings instead of decrypting them on each use.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class JsonKeys {
    public static final String PAYLOAD = StringFog.decrypt("", "");
    public static final String TIMESTAMP = StringFog.decrypt("", "");
    public static final String USER_ID = StringFog.decrypt("", "");
    public static final String SAMPLE_RATE = StringFog.decrypt("", "");
    public static final String REGION = StringFog.decrypt("", "");
    public static final String EXTRAS = StringFog.decrypt("", "");
    public static final String FLAGGED = StringFog.decrypt("", "");
    public static final String CONFIG = StringFog.decrypt("", "");
}
