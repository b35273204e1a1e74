/*
 * Function adapter that casts the first argument to AdParams and returns its video clicks. It
 * shares the AdDataProvider owner type with AssetGetter.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class VideoClicksFunction implements Function {
    public final AdDataProvider owner;

    public VideoClicksFunction(AdDataProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList args, CallContext callContext) {
        Object params = args.get(0);
        this.owner.getClass();
        return ((AdParams)params).getVideoClicks();
    }
}
