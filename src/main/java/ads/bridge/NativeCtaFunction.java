/*
 * Fetches argument 0 as a UnifiedNativeAdView through BaseEventHandler.argument, which receives
 * the expected class, and returns its call-to-action view; the call context is unused.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class NativeCtaFunction implements Function {
    public final AdProvider source;

    public NativeCtaFunction(AdProvider provider) {
        this.source = provider;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        AdProvider provider = this.source;
        Class<UnifiedNativeAdView> cls = UnifiedNativeAdView.class;
        // getClass is there only to make a null source throw NullPointerException before the
        // argument is read.
        provider.getClass();
        return ((UnifiedNativeAdView) BaseEventHandler.argument(arrayList, 0, cls)).getCallToActionView();
    }
}
