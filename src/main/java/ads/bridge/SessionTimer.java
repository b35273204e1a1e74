package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SessionTimer {
    public static final String TAG = StringFog.decrypt("", "");
}
