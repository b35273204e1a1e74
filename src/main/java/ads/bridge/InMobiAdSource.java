/*
 * Binds the InMobi SDK into the AdInstance scheme: it reports InMobiSdk.sdkVersion and offers one
 * named function, an AdResponsePlacementIdFunction bound to this instance.
 */
package ads.bridge;

import com.inmobi.sdk.InMobiSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;
import java.util.HashMap;

public final class InMobiAdSource extends AdInstance {
    @Override
    public final String getSdkVersion() {
        return InMobiSdk.sdkVersion;
    }

    @Override
    public final HashMap getAdapterMap() {
        // A new map is built on each call, so changes to it never reach later calls.
        HashMap hashMap = new HashMap();
        hashMap.put(StringFog.decrypt("", ""), new AdResponsePlacementIdFunction(this));
        return hashMap;
    }

    @Override
    public final Class findClass(String name) {
        return null;
    }

    public InMobiAdSource(String instanceId) {
        super(instanceId);
    }
}
