/*
 * Script-callable function that attaches a listener to an Ogury interstitial ad, where args[0] is
 * the ad and args[1] is the listener; it returns null.
 */
package ads.bridge;

import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;

import java.util.ArrayList;

public final class InterstitialCallbackHandler implements Function {
    public final OguryAdInstance owner;

    public InterstitialCallbackHandler(OguryAdInstance owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList args, CallContext callContext) {
        // Fails with NullPointerException when owner is null, before the listener is set.
        this.owner.getClass();
        ((OguryInterstitialAd) args.get(0)).setListener((OguryInterstitialAdListener) args.get(1));
        return null;
    }
}
