/*
 * An AdInstance for the FairBid SDK. getSdkVersion reads FairBid's static version. getAdapterMap
 * builds a new map of ten function objects, each holding this instance, so a caller can fetch a
 * function by its key. findClass resolves nothing and returns null.
 */
package ads.bridge;

import com.fyber.FairBid;
import com.ironsource.adqualitysdk.sdk.StringFog;
import java.util.HashMap;

public final class FairBidProvider extends AdInstance {
    @Override
    public final String getSdkVersion() {
        return FairBid.sdkVersion;
    }

    @Override
    public final HashMap getAdapterMap() {
        // Keys must differ from one another, because HashMap.put would silently replace an earlier
        // function under a repeated key.
        HashMap hashMap = new HashMap();
        hashMap.put(StringFog.decrypt("", ""), new AdTypeProvider(this));
        hashMap.put(StringFog.decrypt("", ""), new AdapterConfigsFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new CampaignIdFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new CreativeIdExtractor(this));
        hashMap.put(StringFog.decrypt("", ""), new ImpressionSdkVersionFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new ImpressionVariantReader(this));
        hashMap.put(StringFog.decrypt("", ""), new NetPayoutFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new PlacementTypeFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new PlacementsHandlerFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new SetInterstitialListenerFunction(this));
        return hashMap;
    }

    @Override
    public final Class findClass(String name) {
        return null;
    }

    public FairBidProvider(String instanceId) {
        super(instanceId);
    }
}
