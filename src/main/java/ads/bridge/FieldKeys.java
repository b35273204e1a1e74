package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class FieldKeys {
    public static final String configKeyA = StringFog.decrypt("", "");

    public static final String configKeyB = StringFog.decrypt("", "");

    public static final String configKeyC = StringFog.decrypt("", "");
}
