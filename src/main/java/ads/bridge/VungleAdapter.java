/*
 * Describes the Vungle network to the adapter framework: VungleApiClient is the adapter class, the
 * class and network names are fixed strings, and getAdInstance builds a VungleBanner.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.ads.internal.network.VungleApiClient;

public final class VungleAdapter extends AdNetworkAdapter {
    @Override
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdapterClass() {
        return VungleApiClient.class;
    }

    @Override
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdInstance getAdInstance() {
        // A new banner instance is created on every call.
        return new VungleBanner(StringFog.decrypt("", ""));
    }

    /**
     * The int argument goes to AdNetworkAdapter unchanged.
     */
    public VungleAdapter(int i) {
        super(i);
    }
}
