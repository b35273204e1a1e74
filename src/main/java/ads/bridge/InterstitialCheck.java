/*
 * Function adapter that reports, as a boxed Boolean, whether the DTBAdSize passed as the first
 * argument is an interstitial size.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class InterstitialCheck implements Function {
    public final BidProvider provider;

    public InterstitialCheck(BidProvider bidProvider) {
        this.provider = bidProvider;
    }

    @Override // ads.bridge.Function
    public final Object apply(ArrayList args, CallContext callContext) {
        boolean isInterstitialAd;
        // An empty list throws IndexOutOfBoundsException and a non-DTBAdSize argument throws
        // ClassCastException.
        DTBAdSize size = (DTBAdSize) args.get(0);
        // Throws NullPointerException if provider is null; the returned Class is unused.
        this.provider.getClass();
        isInterstitialAd = size.isInterstitialAd();
        return Boolean.valueOf(isInterstitialAd);
    }


}
