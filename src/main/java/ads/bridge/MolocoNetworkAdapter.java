/*
 * Network adapter descriptor that reports fixed class and network names and uses Moloco.class as
 * its adapter class. It creates a new MolocoHolder on every getAdInstance call.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.moloco.sdk.publisher.Moloco;

public final class MolocoNetworkAdapter extends AdNetworkAdapter {


    @Override
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdapterClass() {
        return Moloco.class;
    }

    @Override
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }


    @Override
    public final AdInstance getAdInstance() {
        return new MolocoHolder(StringFog.decrypt("", ""));
    }
}
