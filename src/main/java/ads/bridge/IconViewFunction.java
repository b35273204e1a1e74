/*
 * Fetches argument 0 as a NativeAppInstallAdView through BaseEventHandler.argument and returns its
 * icon view; a null owner fails at getClass first.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class IconViewFunction implements Function {
    public final AdProvider owner;

    public IconViewFunction(AdProvider provider) {
        this.owner = provider;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        this.owner.getClass();
        return ((NativeAppInstallAdView) BaseEventHandler.argument(arrayList, 0, NativeAppInstallAdView.class)).getIconView();
    }
}
