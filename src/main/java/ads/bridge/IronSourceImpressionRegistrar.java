/*
 * Function adapter that registers the first argument as a global impression data listener through
 * the static IronSource API. It returns null, and the owner is only dereferenced, never otherwise
 * used.
 */
package ads.bridge;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.ArrayList;

public final class IronSourceImpressionRegistrar implements Function {
    public final ImpressionSource owner;

    public IronSourceImpressionRegistrar(ImpressionSource owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList args, CallContext callContext) {
        Object listener = args.get(0);
        this.owner.getClass();
        IronSource.addImpressionDataListener((ImpressionDataListener)listener);
        return null;
    }
}
