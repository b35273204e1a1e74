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
        AdProvider provider = this.owner;
        Class<NativeAppInstallAdView> cls = NativeAppInstallAdView.class;
        provider.getClass();
        return ((NativeAppInstallAdView) BaseEventHandler.argument(arrayList, 0, cls)).getIconView();
    }
}
