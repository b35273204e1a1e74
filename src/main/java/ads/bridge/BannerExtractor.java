/*
 * Function bridge that returns the banner message of the adcom protobuf Ad.Display given as
 * argument 0; the owner is only touched by getClass and the CallContext is ignored.
 */
package ads.bridge;

import java.util.ArrayList;

public final class BannerExtractor implements Function {
    public final BidMachineAdInstance owner;

    public BannerExtractor(BidMachineAdInstance instance) {
        this.owner = instance;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        com.explorestack.protobuf.adcom.Ad.Display display = (com.explorestack.protobuf.adcom.Ad.Display) arrayList.get(0);
        this.owner.getClass();
        return display.getBanner();
    }
}
