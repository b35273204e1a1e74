/*
 * Adapter descriptor for the GDT ad SDK: it reports a class name and network name, gives GDTAdSdk
 * as its adapter class, and builds a GdtAdInstance.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.qq.e.comm.managers.GDTAdSdk;

public final class GdtNetworkAdapter extends AdNetworkAdapter {
    @Override
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdapterClass() {
        return GDTAdSdk.class;
    }

    @Override
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdInstance getAdInstance() {
        // Each call creates a new instance.
        return new GdtAdInstance(StringFog.decrypt("", ""));
    }
}
