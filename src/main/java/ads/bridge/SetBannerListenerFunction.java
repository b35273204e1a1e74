/*
 * Bridge function that attaches a listener to a banner ad. Argument 0 must be the SABannerAd and
 * argument 1 the SAInterface listener; wrong types throw ClassCastException.
 */
package ads.bridge;

import java.util.ArrayList;

import tv.superawesome.sdk.publisher.SABannerAd;
import tv.superawesome.sdk.publisher.SAInterface;

public final class SetBannerListenerFunction implements Function {
    public final AwesomeAdsInstance bannerBridge;

    public SetBannerListenerFunction(AwesomeAdsInstance bannerBridge) {
        this.bannerBridge = bannerBridge;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        SABannerAd bannerAd = (SABannerAd) arrayList.get(0);
        SAInterface listener = (SAInterface) arrayList.get(1);
        // getClass() only acts as a null check on the bridge instance.
        this.bannerBridge.getClass();
        bannerAd.setListener(listener);
        // Setting the listener produces no value, so null is returned.
        return null;
    }
}
