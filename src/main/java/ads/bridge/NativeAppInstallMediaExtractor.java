/*
 * Function bridge that fetches argument 0 through BaseEventHandler.argument as a
 * NativeAppInstallAdView and returns its media view. The owner is dereferenced before the
 * argument, and the CallContext is not used.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class NativeAppInstallMediaExtractor implements Function {
    public final AdProvider owner;

    public NativeAppInstallMediaExtractor(AdProvider adProvider) {
        this.owner = adProvider;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        this.owner.getClass();
        NativeAppInstallAdView nativeAppInstallAdView = (NativeAppInstallAdView) BaseEventHandler.argument(arrayList, 0, NativeAppInstallAdView.class);
        return nativeAppInstallAdView.getMediaView();
    }
}
