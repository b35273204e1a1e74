/*
 * A network adapter keyed to Google's RewardedInterstitialAd class that creates a new
 * GoogleAdSource on each getAdInstance call. It declares no constructor, so it relies on the
 * superclass's no-argument one.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

public final class GoogleRewardedInterstitialAdapter extends AdNetworkAdapter {
    @Override
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdapterClass() {
        return RewardedInterstitialAd.class;
    }

    @Override
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdInstance getAdInstance() {
        return new GoogleAdSource(StringFog.decrypt("", ""));
    }
}
