/*
 * Bridge function that returns the ad unit id of the PublisherAdView fetched as the first argument
 * through BaseEventHandler.argument. The held provider is dereferenced first, so a null provider
 * throws before any lookup.
 */
package ads.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class PublisherAdViewUnitIdGetter implements Function {
    public final AdProvider adViewSource;

    public PublisherAdViewUnitIdGetter(AdProvider adProvider) {
        this.adViewSource = adProvider;
    }

    @Override // ads.bridge.Function
    public final Object apply(ArrayList list, CallContext callContext) {
        this.adViewSource.getClass();
        PublisherAdView publisherAdView = (PublisherAdView) BaseEventHandler.argument(list, 0, PublisherAdView.class);
        return publisherAdView.getAdUnitId();
    }
}
