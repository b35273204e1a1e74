package ads.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

/**
 * Function that returns the video controller of the PublisherAdView that BaseEventHandler.argument
 * fetches from position 0 of the argument list.
 */
public final class VideoControllerFunction implements Function {
    public final AdProvider owner;

    public VideoControllerFunction(AdProvider dataProvider) {
        this.owner = dataProvider;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        // This dereferences owner and discards the result, so a null owner throws
        // NullPointerException.
        this.owner.getClass();
        return ((PublisherAdView) BaseEventHandler.argument(arrayList, 0, PublisherAdView.class)).getVideoController();
    }
}
