/*
 * Function bridge that installs argument 0 as the global UnityAds listener through
 * UnityAds.setListener and returns null; the CallContext is not used.
 */
package ads.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class UnityListenerSetter implements Function {
    public final UnityAdsHolder owner;

    public UnityListenerSetter(UnityAdsHolder unityOwner) {
        this.owner = unityOwner;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        IUnityAdsListener listener = (IUnityAdsListener) arrayList.get(0);
        this.owner.getClass();
        UnityAds.setListener(listener);
        return null;
    }
}
