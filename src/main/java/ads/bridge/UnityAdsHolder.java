/*
 * AdInstance for Unity Ads. It reports UnityAds.sdkVersion and builds a map from names to
 * functions. Fourteen UnityAdsFunction entries differ only by their index, 0 to 13. Four more
 * entries remove, register and set listeners and set the current app. findClass always returns
 * null, so no class lookup happens through this instance.
 */
package ads.bridge;

import com.unity3d.ads.UnityAds;
import com.ironsource.adqualitysdk.sdk.StringFog;
import java.util.HashMap;

public final class UnityAdsHolder extends AdInstance {
    @Override
    public final String getSdkVersion() {
        return UnityAds.sdkVersion;
    }

    @Override
    public final HashMap getAdapterMap() {
        // A new map is built on every call, so a caller that changes it does not affect later
        // calls.
        HashMap hashMap = new HashMap();
        // Every key comes from StringFog.decrypt. If two decoded keys were equal, the later put
        // would silently replace the earlier entry.
        hashMap.put(StringFog.decrypt("", ""), new UnityAdsFunction(this, 0));
        hashMap.put(StringFog.decrypt("", ""), new UnityAdsFunction(this, 1));
        hashMap.put(StringFog.decrypt("", ""), new UnityAdsFunction(this, 2));
        hashMap.put(StringFog.decrypt("", ""), new UnityAdsFunction(this, 3));
        hashMap.put(StringFog.decrypt("", ""), new UnityAdsFunction(this, 4));
        hashMap.put(StringFog.decrypt("", ""), new UnityAdsFunction(this, 5));
        hashMap.put(StringFog.decrypt("", ""), new UnityAdsFunction(this, 6));
        hashMap.put(StringFog.decrypt("", ""), new UnityAdsFunction(this, 7));
        hashMap.put(StringFog.decrypt("", ""), new UnityAdsFunction(this, 8));
        hashMap.put(StringFog.decrypt("", ""), new UnityAdsFunction(this, 9));
        hashMap.put(StringFog.decrypt("", ""), new UnityAdsFunction(this, 10));
        hashMap.put(StringFog.decrypt("", ""), new UnityAdsFunction(this, 11));
        hashMap.put(StringFog.decrypt("", ""), new UnityAdsFunction(this, 12));
        hashMap.put(StringFog.decrypt("", ""), new UnityAdsFunction(this, 13));
        hashMap.put(StringFog.decrypt("", ""), new UnityListenerRemover(this));
        hashMap.put(StringFog.decrypt("", ""), new UnityListenerRegistrar(this));
        hashMap.put(StringFog.decrypt("", ""), new UnityListenerSetter(this));
        hashMap.put(StringFog.decrypt("", ""), new SetCurrentAppFunction(this));
        return hashMap;
    }

    @Override
    public final Class findClass(String str) {
        return null;
    }

    /**
     * The string is passed unchanged to the AdInstance constructor.
     */
    public UnityAdsHolder(String str) {
        super(str);
    }
}
