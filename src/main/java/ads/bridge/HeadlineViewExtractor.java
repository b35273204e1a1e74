/*
 * Function that fetches the headline view of a NativeContentAdView, looked up as argument 0
 * through BaseEventHandler.argument. The holder is kept but unused here.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class HeadlineViewExtractor implements Function {
    public final AdProvider holder;

    public HeadlineViewExtractor(AdProvider adProvider) {
        this.holder = adProvider;
    }

    @Override // ads.bridge.Function
    public final Object apply(ArrayList args, CallContext ctx) {
        return ((NativeContentAdView) BaseEventHandler.argument(args, 0, NativeContentAdView.class)).getHeadlineView();
    }
}
