/*
 * Function that returns the selected unit controller of the InneractiveAdSpot given as the first
 * call argument. The holder is stored but not read.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class UnitControllerExtractor implements Function {
    public final NamedAdInstance holder;

    public UnitControllerExtractor(NamedAdInstance holder) {
        this.holder = holder;
    }

    @Override // ads.bridge.Function
    public final Object apply(ArrayList args, CallContext ctx) {
        return ((InneractiveAdSpot) args.get(0)).getSelectedUnitController();
    }
}
