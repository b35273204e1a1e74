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
    public final Object apply(ArrayList context, CallContext frameStack) {
        AdView adView = (AdView) context.get(0);
        AdListener listener = (AdListener) context.get(1);
        adView.setAdListener(listener);
        return null;
    }
}
