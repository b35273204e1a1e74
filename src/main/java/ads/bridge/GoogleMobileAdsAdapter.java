/*
 * A network adapter keyed to the Google AdView class that creates a new AdProvider on each
 * getAdInstance call. It declares no constructor, so it uses its superclass's no-argument one.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.google.android.gms.ads.AdView;

public final class GoogleMobileAdsAdapter extends AdNetworkAdapter {
    @Override
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdapterClass() {
        return AdView.class;
    }

    @Override
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdInstance getAdInstance() {
        return new AdProvider(StringFog.decrypt("", ""));
    }
}
