/*
 * Function bridge that returns an Ad's asset URL, with argument 0 as the Ad and argument 1 as the
 * asset name handed to getAssetUrl; the CallContext is not used.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class AssetUrlExtractor implements Function {
    public final AdDataProvider owner;

    public AssetUrlExtractor(AdDataProvider adDataProvider) {
        this.owner = adDataProvider;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        Ad ad = (Ad) arrayList.get(0);
        String str = (String) arrayList.get(1);
        this.owner.getClass();
        return ad.getAssetUrl(str);
    }
}
