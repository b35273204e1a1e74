/*
 * Bridge function that reads the bundle at the index given as the second argument from the Ad
 * passed first. A non-Integer second argument fails the cast, and a null one fails on unboxing.
 */
package ads.bridge;

import java.util.ArrayList;

public final class BundleReader implements Function {
    public final BidMachineAdInstance bundleSource;

    public BundleReader(BidMachineAdInstance instance) {
        this.bundleSource = instance;
    }

    @Override // ads.bridge.Function
    public final Object apply(ArrayList list, CallContext callContext) {
        com.explorestack.protobuf.adcom.Ad ad = (com.explorestack.protobuf.adcom.Ad) list.get(0);
        int index = (Integer) list.get(1);
        this.bundleSource.getClass();
        return ad.getBundle(index);
    }
}
