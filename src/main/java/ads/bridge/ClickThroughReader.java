/*
 * Function that returns the clickThrough field of the VideoClicks object given as its first
 * argument.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.ArrayList;

public final class ClickThroughReader implements Function {
    public final AdResponseSource source;

    public ClickThroughReader(AdResponseSource source) {
        this.source = source;
    }

    @Override
    public final Object apply(ArrayList arguments, CallContext context) {
        VideoClicks clicks = (VideoClicks) arguments.get(0);
        // Only a null check on source; the returned class is unused.
        source.getClass();

        return clicks.clickThrough;
    }
}
