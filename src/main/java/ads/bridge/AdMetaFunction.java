/*
 * Function that returns the meta value of the pubnative Ad in argument 0 for the key string in
 * argument 1.
 */
package ads.bridge;

import java.util.ArrayList;

public final class AdMetaFunction implements Function {
    public final AdDataProvider metaSource;

    public AdMetaFunction(AdDataProvider metaSource) {
        this.metaSource = metaSource;
    }

    @Override
    public final Object apply(ArrayList params, CallContext context) {
        // A missing or wrongly typed argument throws, because nothing checks the arguments before
        // the casts.
        net.pubnative.lite.sdk.models.Ad ad = (net.pubnative.lite.sdk.models.Ad) params.get(0);
        String key = (String) params.get(1);
        return ad.getMeta(key);
    }
}
