/*
 * Exposes the clickTrackings field of a VAST VideoClicks model as a callable function, reading the
 * model from the first argument.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.ArrayList;

public final class ClickTrackingsFunction implements Function {
    public final AdResponseSource target;

    public ClickTrackingsFunction(AdResponseSource adResponseSource) {
        this.target = adResponseSource;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        VideoClicks videoClicks = (VideoClicks) arrayList.get(0);
        this.target.getClass();
        // Returns the field itself, so callers share the model's reference.
        return videoClicks.clickTrackings;
    }
}
