/*
 * Treats argument 0 as a Smaato InterstitialAdBase and returns its creative id; the call context
 * is unused.
 */
package ads.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

public final class InterstitialCreativeIdFunction implements Function {
    public final AdResponseSource owner;

    public InterstitialCreativeIdFunction(AdResponseSource adResponseSource) {
        this.owner = adResponseSource;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        InterstitialAdBase interstitialAdBase = (InterstitialAdBase) arrayList.get(0);
        // getClass serves only as a null check: a null owner throws NullPointerException here.
        this.owner.getClass();
        return interstitialAdBase.getCreativeId();
    }
}
