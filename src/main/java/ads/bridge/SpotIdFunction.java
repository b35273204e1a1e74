/*
 * Treats argument 0 as an InneractiveAdRequest and returns its spot id, ignoring the call context.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;

import java.util.ArrayList;

public final class SpotIdFunction implements Function {
    public final NamedAdInstance owner;

    public SpotIdFunction(NamedAdInstance requestHolder) {
        this.owner = requestHolder;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        InneractiveAdRequest inneractiveAdRequest = (InneractiveAdRequest) arrayList.get(0);
        // getClass is called only so that a null owner throws NullPointerException here.
        this.owner.getClass();
        return inneractiveAdRequest.getSpotId();
    }
}
