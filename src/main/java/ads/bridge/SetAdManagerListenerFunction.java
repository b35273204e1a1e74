/*
 * Function that installs the AdListener in the second argument on the AdManagerAdView in the first
 * and returns null to the script. Both arguments are fetched by position and type through
 * BaseEventHandler.argument.
 */
package ads.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;

public final class SetAdManagerListenerFunction implements Function {

    public final AdProvider owner;

    public SetAdManagerListenerFunction(AdProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList args, CallContext callContext) {
        AdManagerAdView adView = (AdManagerAdView) BaseEventHandler.argument(args, 0, AdManagerAdView.class);
        adView.setAdListener((AdListener) BaseEventHandler.argument(args, 1, AdListener.class));
        return null;
    }
}
