/*
 * Function that reads a Five ad's parameter: apply casts argument 0 to FiveAdInterface and returns
 * its getAdParameter value.
 */
package ads.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class AdParameterFunction implements Function {
    public final FiveModule owner;

    public AdParameterFunction(FiveModule owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        FiveAdInterface adInterface = (FiveAdInterface) arrayList.get(0);
        // This only dereferences owner and discards the result, so a null owner throws
        // NullPointerException.
        this.owner.getClass();
        return adInterface.getAdParameter();
    }
}
