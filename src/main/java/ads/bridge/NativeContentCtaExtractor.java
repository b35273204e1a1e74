/*
 * Function bridge that fetches argument 0 through BaseEventHandler.argument as a
 * NativeContentAdView and returns its call-to-action view. The owner is dereferenced first and the
 * CallContext is not used.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class NativeContentCtaExtractor implements Function {
    public final AdProvider owner;

    public NativeContentCtaExtractor(AdProvider adProvider) {
        this.owner = adProvider;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        this.owner.getClass();
        NativeContentAdView nativeContentAdView = (NativeContentAdView) BaseEventHandler.argument(arrayList, 0, NativeContentAdView.class);
        return nativeContentAdView.getCallToActionView();
    }
}
