/*
 * Bridge Function that returns the data held by the TTAdConfig given as the first argument.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.ArrayList;

public final class ConfigDataGetter implements Function {
    public final PangleAdInstance owner;

    public ConfigDataGetter(PangleAdInstance owner) {
        this.owner = owner;
    }

    @Override // ads.bridge.Function
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        TTAdConfig tTAdConfig = (TTAdConfig) arrayList.get(0);
        // Only throws NullPointerException when owner is null; the result is unused.
        this.owner.getClass();
        return tTAdConfig.getData();
    }
}
