/*
 * Binds the Pangle SDK into the AdInstance scheme: it reports PAGSdk.sdkVersion and offers four
 * named functions, each bound to this instance.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;
import java.util.HashMap;

public final class PangleAdInstance extends AdInstance {
    @Override
    public final String getSdkVersion() {
        return PAGSdk.sdkVersion;
    }

    @Override
    public final HashMap getAdapterMap() {
        // A new map is built on every call, with keys from StringFog.decrypt.
        HashMap hashMap = new HashMap();
        hashMap.put(StringFog.decrypt("", ""), new AppIdFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new ConfigDataGetter(this));
        hashMap.put(StringFog.decrypt("", ""), new RewardNameFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new SetBannerInteractionListenerFunction(this));
        return hashMap;
    }

    @Override
    public final Class findClass(String str) {
        // No class is resolved by name; every name gives null.
        return null;
    }

    public PangleAdInstance(String str) {
        super(str);
    }
}
