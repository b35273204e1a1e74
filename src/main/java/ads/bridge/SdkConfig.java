/*
 * Holds a store name and base URL, each computed by StringFog.decrypt per instance, and a fixed
 * sdkVersion.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SdkConfig {
    public String storeName = StringFog.decrypt("", "");
    public String baseUrl = StringFog.decrypt("", "");
    public String sdkVersion = "1.0";
}
