/*
 * Function adapter that adds the first argument as a listener through the static UnityAds API and
 * returns null. The owner is only dereferenced, never otherwise used.
 */
package ads.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class UnityListenerRegistrar implements Function {
    public final UnityAdsHolder owner;

    public UnityListenerRegistrar(UnityAdsHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList args, CallContext callContext) {
        Object listener = args.get(0);
        this.owner.getClass();
        UnityAds.addListener((IUnityAdsListener)listener);
        return null;
    }
}
