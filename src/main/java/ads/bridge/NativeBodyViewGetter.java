/*
 * Function bridge that fetches argument 0 through BaseEventHandler.argument as a NativeAdView and
 * returns the view registered as its body. The CallContext is not used.
 */
package ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class NativeBodyViewGetter implements Function {
    public final AdProvider owner;

    public NativeBodyViewGetter(AdProvider adProvider) {
        this.owner = adProvider;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        this.owner.getClass();
        NativeAdView nativeAdView = (NativeAdView) BaseEventHandler.argument(arrayList, 0, NativeAdView.class);
        return nativeAdView.getBodyView();
    }
}
