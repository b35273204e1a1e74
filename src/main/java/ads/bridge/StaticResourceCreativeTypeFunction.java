/*
 * Function that returns the creative type of the pubnative VAST StaticResource given as argument
 * 0.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class StaticResourceCreativeTypeFunction implements Function {
    public final AdDataProvider creativeSource;

    public StaticResourceCreativeTypeFunction(AdDataProvider creativeSource) {
        this.creativeSource = creativeSource;
    }

    @Override
    public final Object apply(ArrayList params, CallContext context) {
        // The cast is unchecked, so a missing argument, or the Smaato StaticResource class of the
        // same simple name, throws here.
        StaticResource resource = (StaticResource) params.get(0);
        return resource.getCreativeType();
    }
}
