/*
 * Bridge function that returns the ad listener currently set on the AdManagerAdView taken from the
 * first argument. The held provider is dereferenced first, so a null provider throws before the
 * argument is looked up.
 */
package ads.bridge;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;

public final class AdManagerListenerGetter implements Function {
    public final AdProvider adViewSource;

    public AdManagerListenerGetter(AdProvider adProvider) {
        this.adViewSource = adProvider;
    }

    @Override // ads.bridge.Function
    public final Object apply(ArrayList list, CallContext callContext) {
        this.adViewSource.getClass();
        AdManagerAdView adManagerAdView = (AdManagerAdView) BaseEventHandler.argument(list, 0, AdManagerAdView.class);
        return adManagerAdView.getAdListener();
    }
}
