/*
 * Treats argument 0 as an adcom Display Banner and returns its list of ext protos; the call
 * context is not used.
 */
package ads.bridge;

import java.util.ArrayList;

public final class BannerExtListFunction implements Function {
    public final BidMachineAdInstance owner;

    public BannerExtListFunction(BidMachineAdInstance instance) {
        this.owner = instance;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        com.explorestack.protobuf.adcom.Ad.Display.Banner banner = (com.explorestack.protobuf.adcom.Ad.Display.Banner) arrayList.get(0);
        // getClass is called only for its side effect: a null owner throws NullPointerException
        // here.
        this.owner.getClass();
        return banner.getExtProtoList();
    }
}
