/*
 * Function that reads the ad unit ID from an AdView given as the first call argument. The holder
 * is stored but not read here.
 */
package ads.bridge;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public final class AdUnitIdExtractor implements Function {
    public final AdProvider holder;

    public AdUnitIdExtractor(AdProvider adProvider) {
        this.holder = adProvider;
    }

    @Override // ads.bridge.Function
    public final Object apply(ArrayList args, CallContext ctx) {
        return ((AdView) BaseEventHandler.argument(args, 0, AdView.class)).getAdUnitId();
    }
}
