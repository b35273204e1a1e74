/*
 * Function bridge that reads the VastMediaFileScenario in argument 0 and returns its
 * vastScenarioCreativeData field directly; the owner is only touched by getClass.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

import java.util.ArrayList;

public final class VastScenarioCreativeExtractor implements Function {
    public final AdResponseSource owner;

    public VastScenarioCreativeExtractor(AdResponseSource adResponseSource) {
        this.owner = adResponseSource;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        VastMediaFileScenario vastMediaFileScenario = (VastMediaFileScenario) arrayList.get(0);
        this.owner.getClass();
        return vastMediaFileScenario.vastScenarioCreativeData;
    }
}
