/*
 * Function adapter that returns the ad tag of a FiveAdInterface passed as the first argument. The
 * owner is only dereferenced before the call.
 */
package ads.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class FiveAdTagFunction implements Function {
    public final FiveModule owner;

    public FiveAdTagFunction(FiveModule owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList args, CallContext callContext) {
        Object ad = args.get(0);
        this.owner.getClass();
        return ((FiveAdInterface)ad).getFiveAdTag();
    }
}
