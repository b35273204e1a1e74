/*
 * An AdInstance for the HyprMX SDK: it reports that SDK's version and supplies three function
 * objects bound to this instance, keyed by name.
 */
package ads.bridge;

import com.hyprmx.android.sdk.core.HyprMX;
import com.ironsource.adqualitysdk.sdk.StringFog;
import java.util.HashMap;

public final class DependencyHolderOwner extends AdInstance {
    @Override
    public final String getSdkVersion() {
        return HyprMX.sdkVersion;
    }

    @Override
    public final HashMap getAdapterMap() {
        // A new map is built on every call, so each call yields fresh function objects.
        HashMap hashMap = new HashMap();
        hashMap.put(StringFog.decrypt("", ""), new DependencyHolderFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new DistributorIdExtractor(this));
        hashMap.put(StringFog.decrypt("", ""), new WebTrafficUrlsFunction(this));
        return hashMap;
    }

    /**
     * Returns null for every name; this instance does no class lookup.
     */
    @Override
    public final Class findClass(String name) {
        return null;
    }

    public DependencyHolderOwner(String instanceId) {
        super(instanceId);
    }
}
