/*
 * An AdInstance for the Google Mobile Ads SDK: it reports MobileAds' version and builds a new map
 * of three function objects bound to this instance on each call. findClass returns null for every
 * name.
 */
package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.ironsource.adqualitysdk.sdk.StringFog;
import java.util.HashMap;

public final class GoogleAdSource extends AdInstance {
    @Override
    public final String getSdkVersion() {
        return MobileAds.sdkVersion;
    }

    @Override
    public final HashMap getAdapterMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(StringFog.decrypt("", ""), new ResponseInfoIdFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new RewardedInterstitialResponseInfoFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new LoadedAdSourceInfoGetter(this));
        return hashMap;
    }

    @Override
    public final Class findClass(String name) {
        return null;
    }

    public GoogleAdSource(String instanceId) {
        super(instanceId);
    }
}
