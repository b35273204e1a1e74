/*
 * Function that passes its first argument to the static Interstitial.setInterstitialListener and
 * returns null. Because the setter is static, no ad object is involved, and an empty list or wrong
 * type throws.
 */
package ads.bridge;

import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.ArrayList;

public final class SetInterstitialListenerFunction implements Function {
    public final FairBidProvider owner;

    public SetInterstitialListenerFunction(FairBidProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList args, CallContext callContext) {
        InterstitialListener interstitialListener = (InterstitialListener) args.get(0);
        Interstitial.setInterstitialListener(interstitialListener);
        return null;
    }
}
