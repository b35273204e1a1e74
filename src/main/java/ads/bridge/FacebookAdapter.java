/*
 * An AdInstance for the Facebook Audience Network SDK: it reports that SDK's version and builds a
 * new map of four function objects bound to this instance on every call.
 */
package ads.bridge;

import com.facebook.ads.AdSettings;
import com.ironsource.adqualitysdk.sdk.StringFog;
import java.util.HashMap;

public final class FacebookAdapter extends AdInstance {
    @Override
    public final String getSdkVersion() {
        return AdSettings.sdkVersion;
    }

    @Override
    public final HashMap getAdapterMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(StringFog.decrypt("", ""), new DynamicLoaderProvider(this));
        hashMap.put(StringFog.decrypt("", ""), new GetPlacementIdFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new SetFacebookAdListenerFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new InterstitialListenerBinder(this));
        return hashMap;
    }

    /**
     * Returns null for every name; this instance does no class lookup.
     */
    @Override
    public final Class findClass(String name) {
        return null;
    }

    public FacebookAdapter(String instanceId) {
        super(instanceId);
    }
}
