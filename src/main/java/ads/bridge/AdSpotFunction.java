/*
 * Exposes the ad spot of an InneractiveAdViewUnitController as a callable function, taking the
 * controller as the first argument and returning its getAdSpot() result.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;

import java.util.ArrayList;

public final class AdSpotFunction implements Function {
    public final NamedAdInstance target;

    public AdSpotFunction(NamedAdInstance requestHolder) {
        this.target = requestHolder;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        InneractiveAdViewUnitController inneractiveAdViewUnitController = (InneractiveAdViewUnitController) arrayList.get(0);
        // The result is unused; this only throws NullPointerException when target is null.
        this.target.getClass();
        return inneractiveAdViewUnitController.getAdSpot();
    }
}
