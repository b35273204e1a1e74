/*
 * Function that casts its first argument to AdView and returns getPlacementId(); an empty argument
 * list or another argument type throws.
 */
package ads.bridge;

import com.facebook.ads.AdView;

import java.util.ArrayList;

public final class GetPlacementIdFunction implements Function {
    public final FacebookAdapter owner;

    public GetPlacementIdFunction(FacebookAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList args, CallContext callContext) {
        AdView adView = (AdView) args.get(0);
        return adView.getPlacementId();
    }
}
