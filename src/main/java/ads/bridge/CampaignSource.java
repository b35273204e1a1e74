/*
 * Ad instance for MIntegralSDK: reports its version and maps four names to functions bound to this
 * instance for campaign ids, package names, click URLs and video tracking.
 */
package ads.bridge;

import com.mintegral.msdk.MIntegralSDK;
import com.ironsource.adqualitysdk.sdk.StringFog;
import java.util.HashMap;

public final class CampaignSource extends AdInstance {
    @Override
    public final String getSdkVersion() {
        return MIntegralSDK.sdkVersion;
    }

    @Override
    public final HashMap getAdapterMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(StringFog.decrypt("", ""), new CampaignIdExtractor(this));
        hashMap.put(StringFog.decrypt("", ""), new CampaignPackageNameExtractor(this));
        hashMap.put(StringFog.decrypt("", ""), new ClickUrlGetter(this));
        hashMap.put(StringFog.decrypt("", ""), new NativeVideoTrackingFunction(this));
        return hashMap;
    }

    @Override
    public final Class findClass(String name) {
        // No class resolution; the result is always null.
        return null;
    }

    public CampaignSource(String instanceId) {
        super(instanceId);
    }
}
