/*
 * Sets Unity Ads' current WebViewApp from the first argument through the static
 * WebViewApp.setCurrentApp.
 */
package ads.bridge;

import com.unity3d.services.core.webview.WebViewApp;

import java.util.ArrayList;

public final class SetCurrentAppFunction implements Function {
    public final UnityAdsHolder target;

    public SetCurrentAppFunction(UnityAdsHolder unityAdsProvider) {
        this.target = unityAdsProvider;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        Object obj = arrayList.get(0);
        this.target.getClass();
        WebViewApp.setCurrentApp((WebViewApp) obj);
        // Returns null, since the call is run only for its side effect.
        return null;
    }
}
