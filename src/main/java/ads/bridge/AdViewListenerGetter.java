/*
 * Exposes the AdListener of an AdView through the Function interface: apply reads argument 0 as an
 * AdView and returns the listener currently set on it, ignoring the CallContext.
 */
package ads.bridge;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public final class AdViewListenerGetter implements Function {
    public final AdProvider owner;

    public AdViewListenerGetter(AdProvider adProvider) {
        this.owner = adProvider;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        this.owner.getClass();
        AdView adView = (AdView) BaseEventHandler.argument(arrayList, 0, AdView.class);
        return adView.getAdListener();
    }
}
