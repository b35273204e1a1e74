/*
 * Function that returns the distributor ID of the DependencyHolder passed as the first call
 * argument. The holder field is stored but not read.
 */
package ads.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.ArrayList;

public final class DistributorIdExtractor implements Function {
    public final DependencyHolderOwner holder;

    public DistributorIdExtractor(DependencyHolderOwner holderOwner) {
        this.holder = holderOwner;
    }

    @Override // ads.bridge.Function
    public final Object apply(ArrayList args, CallContext ctx) {
        return ((DependencyHolder) args.get(0)).getDistributorId();
    }
}
