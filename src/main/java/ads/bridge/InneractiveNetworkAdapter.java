/*
 * Describes one ad network to the adapter framework. It supplies a class-name string, the
 * InneractiveAdManager class, a network name, and a new NamedAdInstance on each getAdInstance
 * call.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InneractiveNetworkAdapter extends AdNetworkAdapter {
    @Override // ads.bridge.AdNetworkAdapter
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.AdNetworkAdapter
    public final Class getAdapterClass() {
        return InneractiveAdManager.class;
    }

    @Override // ads.bridge.AdNetworkAdapter
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.AdNetworkAdapter
    public final AdInstance getAdInstance() {
        return new NamedAdInstance(StringFog.decrypt("", ""));
    }
}
