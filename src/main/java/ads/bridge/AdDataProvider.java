/*
 * An adapter for the HyBid SDK. Its version comes from HyBid.sdkVersion, so the adapter counts as
 * enabled only when that field can be read. getAdapterMap builds a fresh map from names to
 * function objects, each bound to this adapter; AdInstance calls it once and keeps the result for
 * later calls. findClass always returns null.
 */
package ads.bridge;

import net.pubnative.lite.sdk.HyBid;
import com.ironsource.adqualitysdk.sdk.StringFog;
import java.util.HashMap;

public final class AdDataProvider extends AdInstance {
    @Override
    public final String getSdkVersion() {
        return HyBid.sdkVersion;
    }

    @Override
    public final HashMap getAdapterMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(StringFog.decrypt("", ""), new AdBeaconsFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new AdMetaFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new AppTokenFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new AssetGetter(this));
        hashMap.put(StringFog.decrypt("", ""), new AssetUrlExtractor(this));
        hashMap.put(StringFog.decrypt("", ""), new EndCardRedirectExtractor(this));
        hashMap.put(StringFog.decrypt("", ""), new GetEnvironmentVarsFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new MediaFileTextFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new StaticResourceCreativeTypeFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new StringFieldFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new VideoClicksFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new ZoneIdReader(this));
        return hashMap;
    }

    @Override
    public final Class findClass(String str) {
        return null;
    }

    public AdDataProvider(String str) {
        super(str);
    }
}
