/*
 * Function that reads the id field of the Smaato VastScenarioCreativeData at args[0] directly,
 * after a null check on the owning AdResponseSource.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.ArrayList;

public final class VastCreativeIdFunction implements Function {
    public final AdResponseSource owner;

    public VastCreativeIdFunction(AdResponseSource source) {
        this.owner = source;
    }

    @Override
    public final Object apply(ArrayList args, CallContext callContext) {
        VastScenarioCreativeData creativeData = (VastScenarioCreativeData) args.get(0);

        this.owner.getClass();

        return creativeData.id;
    }
}
