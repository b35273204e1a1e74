/*
 * Binds InneractiveAdManager into the AdInstance scheme. It reports that SDK's sdkVersion and
 * offers five named functions, each bound to this instance, under keys from StringFog.decrypt.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.ironsource.adqualitysdk.sdk.StringFog;
import java.util.HashMap;

public final class NamedAdInstance extends AdInstance {
    @Override
    public final String getSdkVersion() {
        return InneractiveAdManager.sdkVersion;
    }

    @Override
    public final HashMap getAdapterMap() {
        // A new map is built on each call, so callers may change it freely.
        HashMap hashMap = new HashMap();
        hashMap.put(StringFog.decrypt("", ""), new AdSpotFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new ContentControllerFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new FullscreenChecker(this));
        hashMap.put(StringFog.decrypt("", ""), new SpotIdFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new UnitControllerExtractor(this));
        return hashMap;
    }

    @Override
    public final Class findClass(String str) {
        return null;
    }

    public NamedAdInstance(String str) {
        super(str);
    }
}
