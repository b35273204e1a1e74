/*
 * Bridge function that takes an InterstitialAd as its first argument and returns that ad's info
 * object. The held source is only dereferenced, so a null source throws before the ad is read.
 */
package ads.bridge;

import com.yandex.mobile.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

public final class AdInfoReader implements Function {
    public final YandexFunctions adInfoSource;

    public AdInfoReader(YandexFunctions source) {
        this.adInfoSource = source;
    }

    @Override // ads.bridge.Function
    public final Object apply(ArrayList list, CallContext callContext) {
        InterstitialAd interstitialAd = (InterstitialAd) list.get(0);
        this.adInfoSource.getClass();
        return interstitialAd.getInfo();
    }
}
