/*
 * Describes one network adapter: the class name to probe, the SDK class, the network name, and a
 * holder for its ad instance.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.applovin.sdk.AppLovinSdk;

public final class AppLovinAdapter extends AdNetworkAdapter {
    @Override
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdapterClass() {
        return AppLovinSdk.class;
    }

    @Override
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdInstance getAdInstance() {
        // Each call builds a new holder; none is cached.
        return new AppLovinHolder(StringFog.decrypt("", ""));
    }
}
