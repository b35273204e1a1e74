/*
 * A network adapter for the IronSource SDK. It names IronSource as its adapter class and creates a
 * new ImpressionSource on each getAdInstance call. The kind is passed to the superclass.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.mediationsdk.IronSource;

public final class FirstGroupAdapter extends AdNetworkAdapter {
    @Override
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdapterClass() {
        return IronSource.class;
    }

    @Override
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdInstance getAdInstance() {
        return new ImpressionSource(StringFog.decrypt("", ""));
    }

    public FirstGroupAdapter(int kind) {
        super(kind);
    }
}
