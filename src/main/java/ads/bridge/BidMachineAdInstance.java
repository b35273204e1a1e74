/*
 * Ad instance for the BidMachine SDK: reports its version and maps three names to banner and
 * bundle functions bound to this instance. findClass returns null, so no class is resolved through
 * it.
 */
package ads.bridge;

import io.bidmachine.BidMachine;
import com.ironsource.adqualitysdk.sdk.StringFog;
import java.util.HashMap;

public final class BidMachineAdInstance extends AdInstance {
    @Override
    public final String getSdkVersion() {
        return BidMachine.sdkVersion;
    }

    @Override
    public final HashMap getAdapterMap() {
        // Built anew on every call.
        HashMap hashMap = new HashMap();
        hashMap.put(StringFog.decrypt("", ""), new BannerExtListFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new BannerExtractor(this));
        hashMap.put(StringFog.decrypt("", ""), new BundleReader(this));
        return hashMap;
    }

    @Override
    public final Class findClass(String str) {
        return null;
    }

    public BidMachineAdInstance(String str) {
        super(str);
    }
}
