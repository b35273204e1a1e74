/*
 * An AdInstance for the FiveAd SDK: it reports that SDK's version and builds a new map of four
 * function objects bound to this instance on each call. findClass returns null for every name.
 */
package ads.bridge;

import com.five_corp.ad.FiveAd;
import com.ironsource.adqualitysdk.sdk.StringFog;
import java.util.HashMap;

public final class FiveModule extends AdInstance {
    @Override
    public final String getSdkVersion() {
        return FiveAd.sdkVersion;
    }

    @Override
    public final HashMap getAdapterMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(StringFog.decrypt("", ""), new AdParameterFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new GetAppIdFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new SetLoadListenerFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new FiveAdTagFunction(this));
        return hashMap;
    }

    @Override
    public final Class findClass(String name) {
        return null;
    }

    public FiveModule(String instanceId) {
        super(instanceId);
    }
}
