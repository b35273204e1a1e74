/*
 * Takes an AdView from the first argument, read through BaseEventHandler.argument, and returns its
 * ad size. The owner and context go unused.
 */
package ads.bridge;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public final class AdViewSizeFunction implements Function {
    public final AdProvider owner;

    public AdViewSizeFunction(AdProvider owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(ArrayList args, CallContext ctx) {
        AdView adView = (AdView) BaseEventHandler.argument(args, 0, AdView.class);
        return adView.getAdSize();
    }
}
