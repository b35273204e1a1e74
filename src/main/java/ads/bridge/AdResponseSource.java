/*
 * An adapter for the Smaato SDK. The version from SmaatoSdk.sdkVersion decides whether it is
 * enabled. getAdapterMap returns a fresh map of eight named functions bound to this adapter, which
 * AdInstance caches on its first call. findClass always returns null.
 */
package ads.bridge;

import com.smaato.sdk.core.SmaatoSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;
import java.util.HashMap;

public final class AdResponseSource extends AdInstance {
    @Override
    public final String getSdkVersion() {
        return SmaatoSdk.sdkVersion;
    }

    @Override
    public final HashMap getAdapterMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(StringFog.decrypt("", ""), new ClickThroughReader(this));
        hashMap.put(StringFog.decrypt("", ""), new ClickTrackingsFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new GetMediaFileScenarioFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new InterstitialCreativeIdFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new StaticResourceUriFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new VastCreativeIdFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new VastScenarioCreativeExtractor(this));
        hashMap.put(StringFog.decrypt("", ""), new PresenterListenerSetter(this));
        return hashMap;
    }

    @Override
    public final Class findClass(String str) {
        return null;
    }

    public AdResponseSource(String str) {
        super(str);
    }
}
