/*
 * Ad instance for MBridgeSDK: reports that SDK's version and maps eight names to functions bound
 * to this instance for campaign URLs, placement and unit ids, link type and video tracking.
 * findClass resolves nothing and returns null for any name.
 */
package ads.bridge;

import com.mbridge.msdk.MBridgeSDK;
import com.ironsource.adqualitysdk.sdk.StringFog;
import java.util.HashMap;

public final class CampaignHolder extends AdInstance {
    @Override
    public final String getSdkVersion() {
        return MBridgeSDK.sdkVersion;
    }

    @Override
    public final HashMap getAdapterMap() {
        // A new map is built on every call, so one caller's changes stay local.
        HashMap hashMap = new HashMap();
        hashMap.put(StringFog.decrypt("", ""), new BannerUrlFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new CampaignPlacementIdExtractor(this));
        hashMap.put(StringFog.decrypt("", ""), new ImageUrlExtractor(this));
        hashMap.put(StringFog.decrypt("", ""), new LinkTypeFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new MintegralHtmlUrlFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new MBridgeNativeVideoTrackingFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new UnitIdFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new VideoUrlEncodeFunction(this));
        return hashMap;
    }

    @Override
    public final Class findClass(String name) {
        return null;
    }

    public CampaignHolder(String instanceId) {
        super(instanceId);
    }
}
