/*
 * An AdInstance for the GDT SDK: it reports GDTAdSdk's version and builds a new map of four
 * function objects bound to this instance on each call. findClass resolves no class and returns
 * null.
 */
package ads.bridge;

import com.qq.e.comm.managers.GDTAdSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;
import java.util.HashMap;

public final class GdtAdInstance extends AdInstance {
    @Override
    public final String getSdkVersion() {
        return GDTAdSdk.sdkVersion;
    }

    @Override
    public final HashMap getAdapterMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(StringFog.decrypt("", ""), new AppIdFetcher(this));
        hashMap.put(StringFog.decrypt("", ""), new GDTManagerProvider(this));
        hashMap.put(StringFog.decrypt("", ""), new LiteAdExtraInfoFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new RewardAdTypeFunction(this));
        return hashMap;
    }

    @Override
    public final Class findClass(String name) {
        return null;
    }

    public GdtAdInstance(String instanceId) {
        super(instanceId);
    }
}
