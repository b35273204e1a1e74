/*
 * Exposes a FairBid MediationConfig's adapter configurations as a callable function, reading the
 * config from the first argument.
 */
package ads.bridge;

import com.fyber.fairbid.mediation.config.MediationConfig;

import java.util.ArrayList;

public final class AdapterConfigsFunction implements Function {
    public final FairBidProvider target;

    public AdapterConfigsFunction(FairBidProvider fairBidProvider) {
        this.target = fairBidProvider;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        // Argument 0 must be a MediationConfig, or the cast throws ClassCastException.
        MediationConfig mediationConfig = (MediationConfig) arrayList.get(0);
        this.target.getClass();
        return mediationConfig.getAdapterConfigurations();
    }
}
