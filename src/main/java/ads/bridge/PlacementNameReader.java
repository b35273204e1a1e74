/*
 * Function returning the placement name of the ironSource Placement passed as first argument, or
 * null when that argument is null.
 */
package ads.bridge;

import com.ironsource.mediationsdk.model.Placement;

import java.util.ArrayList;

public final class PlacementNameReader implements Function {
    public final ImpressionSource source;

    public PlacementNameReader(ImpressionSource source) {
        this.source = source;
    }

    @Override
    public final Object apply(ArrayList arguments, CallContext context) {
        Placement placement = (Placement) arguments.get(0);
        // Only a null check on source.
        source.getClass();

        if (placement != null) {
            return placement.getPlacementName();
        }

        return null;
    }
}
