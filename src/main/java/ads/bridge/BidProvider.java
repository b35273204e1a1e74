/*
 * Ad instance backed by AdRegistration: its version comes from AdRegistration.sdkVersion, and its
 * map binds eight named functions to this instance for reading bid, ad view, video and slot data.
 */
package ads.bridge;

import com.amazon.device.ads.AdRegistration;
import com.ironsource.adqualitysdk.sdk.StringFog;
import java.util.HashMap;

public final class BidProvider extends AdInstance {
    @Override
    public final String getSdkVersion() {
        return AdRegistration.sdkVersion;
    }

    @Override
    public final HashMap getAdapterMap() {
        // A new map per call; each key must be distinct, or a later put replaces an earlier
        // function.
        HashMap hashMap = new HashMap();
        hashMap.put(StringFog.decrypt("", ""), new AdViewGetter(this));
        hashMap.put(StringFog.decrypt("", ""), new AppKeyFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new ApsBidInfoFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new GetDefaultVideoParamsFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new ImpressionUrlFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new InterstitialCheck(this));
        hashMap.put(StringFog.decrypt("", ""), new RenderingBundleFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new SlotUuidReader(this));
        return hashMap;
    }

    @Override
    public final Class findClass(String str) {
        // No class lookup is supported; the result is null for every name.
        return null;
    }

    public BidProvider(String str) {
        super(str);
    }
}
