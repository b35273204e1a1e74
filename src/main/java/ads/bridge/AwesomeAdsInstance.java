/*
 * Ad instance for the AwesomeAds SDK: reports its version and maps one name to a
 * SetBannerListenerFunction bound to this instance; findClass returns null for every name.
 */
package ads.bridge;

import tv.superawesome.sdk.publisher.AwesomeAds;
import com.ironsource.adqualitysdk.sdk.StringFog;
import java.util.HashMap;

public final class AwesomeAdsInstance extends AdInstance {
    @Override
    public final String getSdkVersion() {
        return AwesomeAds.sdkVersion;
    }

    @Override
    public final HashMap getAdapterMap() {
        // A fresh single-entry map each call.
        HashMap hashMap = new HashMap();
        hashMap.put(StringFog.decrypt("", ""), new SetBannerListenerFunction(this));
        return hashMap;
    }

    @Override
    public final Class findClass(String str) {
        return null;
    }

    public AwesomeAdsInstance(String str) {
        super(str);
    }
}
