/*
 * Function that returns the uri field of the Smaato VAST StaticResource passed as argument 0,
 * reading the field directly rather than through a getter.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.StaticResource;

import java.util.ArrayList;

public final class StaticResourceUriFunction implements Function {
    public final AdResponseSource resourceSource;

    public StaticResourceUriFunction(AdResponseSource resourceSource) {
        this.resourceSource = resourceSource;
    }

    @Override
    public final Object apply(ArrayList params, CallContext context) {
        // The pubnative StaticResource class of the same simple name is not accepted and would
        // throw on this cast.
        StaticResource resource = (StaticResource) params.get(0);
        return resource.uri;
    }
}
