package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdData {
    public static final String KEY_PRIMARY = StringFog.decrypt("", "");
    public static final String KEY_SECONDARY = StringFog.decrypt("", "");
}
