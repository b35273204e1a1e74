/*
 * Function that removes the IUnityAdsListener passed as first argument from UnityAds and always
 * returns null.
 */
package ads.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class UnityListenerRemover implements Function {
    public final UnityAdsHolder holder;

    public UnityListenerRemover(UnityAdsHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object apply(ArrayList arguments, CallContext context) {
        IUnityAdsListener listener = (IUnityAdsListener) arguments.get(0);
        // Throws NullPointerException when holder is null, before the listener is removed.
        holder.getClass();

        UnityAds.removeListener(listener);

        return null;
    }
}
