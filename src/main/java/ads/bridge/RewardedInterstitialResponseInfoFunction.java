/*
 * Function that returns the ResponseInfo of the Google RewardedInterstitialAd passed as argument
 * 0, whose response id ResponseInfoIdFunction can read.
 */
package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;

public final class RewardedInterstitialResponseInfoFunction implements Function {
    public final GoogleAdSource interstitialSource;

    public RewardedInterstitialResponseInfoFunction(GoogleAdSource interstitialSource) {
        this.interstitialSource = interstitialSource;
    }

    @Override
    public final Object apply(ArrayList params, CallContext context) {
        Class<RewardedInterstitialAd> adClass = RewardedInterstitialAd.class;
        // The argument is fetched through BridgeUtils.getArgument with the expected class before
        // the cast and the getter call.
        return ((RewardedInterstitialAd) BridgeUtils.getArgument(params, 0, adClass)).getResponseInfo();
    }
}
