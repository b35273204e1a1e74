/*
 * An adapter for the Google Mobile Ads SDK that reads its version from MobileAds.sdkVersion, so
 * the adapter is enabled only when that class links. getAdapterMap builds a new map on each call
 * from names to seventeen function objects, each bound to this adapter. AdInstance caches the
 * first map and routes every script call through it. findClass always returns null, so no class is
 * resolved by name here.
 */
package ads.bridge;

import com.google.android.gms.ads.MobileAds;
import com.ironsource.adqualitysdk.sdk.StringFog;
import java.util.HashMap;

public final class AdProvider extends AdInstance {
    @Override
    public final String getSdkVersion() {
        return MobileAds.sdkVersion;
    }

    @Override
    public final HashMap getAdapterMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(StringFog.decrypt("", ""), new AdManagerListenerGetter(this));
        hashMap.put(StringFog.decrypt("", ""), new AdUnitIdExtractor(this));
        hashMap.put(StringFog.decrypt("", ""), new AdUnitIdFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new AdViewListenerGetter(this));
        hashMap.put(StringFog.decrypt("", ""), new AdViewSizeFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new GetPublisherAdListenerFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new HeadlineViewExtractor(this));
        hashMap.put(StringFog.decrypt("", ""), new IconViewFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new NativeAppInstallMediaExtractor(this));
        hashMap.put(StringFog.decrypt("", ""), new NativeBodyViewGetter(this));
        hashMap.put(StringFog.decrypt("", ""), new NativeContentCtaExtractor(this));
        hashMap.put(StringFog.decrypt("", ""), new NativeCtaFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new PublisherAdViewUnitIdGetter(this));
        hashMap.put(StringFog.decrypt("", ""), new RewardAmountFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new RewardTypeProvider(this));
        hashMap.put(StringFog.decrypt("", ""), new SetAdManagerListenerFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new VideoControllerFunction(this));
        return hashMap;
    }

    @Override
    public final Class findClass(String str) {
        return null;
    }

    public AdProvider(String str) {
        super(str);
    }
}
