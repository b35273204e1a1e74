/*
 * Function adapter that attaches the listener in the second argument to the InterstitialAd in the
 * first argument. It returns null because the call has no result.
 */
package ads.bridge;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

public final class InterstitialListenerBinder implements Function {
    public final FacebookAdapter owner;

    public InterstitialListenerBinder(FacebookAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList args, CallContext callContext) {
        Object ad = args.get(0);
        Object listener = args.get(1);
        this.owner.getClass();
        ((InterstitialAd)ad).setAdListener((InterstitialAdListener)listener);
        return null;
    }
}
