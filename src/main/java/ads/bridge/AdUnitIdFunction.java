/*
 * Function that returns the ad unit id of the AdManagerAdView that BaseEventHandler.argument
 * fetches from position 0 of the argument list.
 */
package ads.bridge;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;

public final class AdUnitIdFunction implements Function {
    public final AdProvider owner;

    public AdUnitIdFunction(AdProvider dataProvider) {
        this.owner = dataProvider;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        // This dereferences owner and discards the result; a null owner throws
        // NullPointerException.
        this.owner.getClass();
        return ((AdManagerAdView) BaseEventHandler.argument(arrayList, 0, AdManagerAdView.class)).getAdUnitId();
    }
}
