/*
 * Function that casts its first argument to VastScenario and returns its vastMediaFileScenario
 * field; an empty argument list or another type throws.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.ArrayList;

public final class GetMediaFileScenarioFunction implements Function {
    public final AdResponseSource owner;

    public GetMediaFileScenarioFunction(AdResponseSource owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList args, CallContext callContext) {
        VastScenario vastScenario = (VastScenario) args.get(0);
        return vastScenario.vastMediaFileScenario;
    }
}
