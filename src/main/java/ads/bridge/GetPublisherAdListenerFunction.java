/*
 * Function that returns getAdListener() of the PublisherAdView passed first, which it fetches by
 * position and type through BaseEventHandler.argument rather than with a raw cast.
 */
package ads.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class GetPublisherAdListenerFunction implements Function {
    public final AdProvider owner;

    public GetPublisherAdListenerFunction(AdProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList args, CallContext ctx) {
        PublisherAdView adView = (PublisherAdView) BaseEventHandler.argument(args, 0, PublisherAdView.class);
        return adView.getAdListener();
    }
}
