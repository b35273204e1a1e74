/*
 * A network adapter for the Unity Ads SDK. It names UnityAds as its adapter class and creates a
 * new UnityAdsHolder on each getAdInstance call. The kind is passed to the superclass.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.ads.UnityAds;

public final class FirstGroupCompanionAdapter extends AdNetworkAdapter {
    @Override
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdapterClass() {
        return UnityAds.class;
    }

    @Override
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdInstance getAdInstance() {
        return new UnityAdsHolder(StringFog.decrypt("", ""));
    }

    public FirstGroupCompanionAdapter(int kind) {
        super(kind);
    }
}
