/*
 * Adapts an ad's asset lookup to the Function call interface. The first argument is cast to the
 * SDK Ad type, and the second argument is used as the asset name string.
 */
package ads.bridge;

import java.util.ArrayList;

public final class AssetGetter implements Function {
    public final AdDataProvider owner;

    public AssetGetter(AdDataProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList args, CallContext callContext) {
        Object ad = args.get(0);
        Object assetName = args.get(1);
        // Throws NullPointerException if owner is null, before the ad is read.
        this.owner.getClass();
        return ((net.pubnative.lite.sdk.models.Ad)ad).getAsset((String)assetName);
    }
}
