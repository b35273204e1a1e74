/*
 * Registers a FiveAdLoadListener on a FiveAdInterface. The ad comes from argument 0 and the
 * listener from argument 1, so at least two arguments are needed.
 */
package ads.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;

import java.util.ArrayList;

public final class SetLoadListenerFunction implements Function {
    public final FiveModule target;

    public SetLoadListenerFunction(FiveModule fiveAdProvider) {
        this.target = fiveAdProvider;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        FiveAdInterface fiveAdInterface = (FiveAdInterface) arrayList.get(0);
        FiveAdLoadListener fiveAdLoadListener = (FiveAdLoadListener) arrayList.get(1);
        this.target.getClass();
        fiveAdInterface.setLoadListener(fiveAdLoadListener);
        // Returns null, since the call is run only for its effect on the ad.
        return null;
    }
}
