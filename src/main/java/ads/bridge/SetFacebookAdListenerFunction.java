/*
 * Function that sets the AdListener in the second argument on the AdView in the first and returns
 * null; missing arguments or wrong types throw before anything is set.
 */
package ads.bridge;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public final class SetFacebookAdListenerFunction implements Function {
    public final FacebookAdapter owner;

    public SetFacebookAdListenerFunction(FacebookAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList args, CallContext callContext) {
        AdView adView = (AdView) args.get(0);
        AdListener listener = (AdListener) args.get(1);
        adView.setAdListener(listener);
        return null;
    }
}
