/*
 * Function that returns the HTTP response of the Tapjoy TJPlacementData at args[0], after a null
 * check on the owning WebViewHolder.
 */
package ads.bridge;

import com.tapjoy.TJPlacementData;

import java.util.ArrayList;

public final class TapjoyHttpResponseFunction implements Function {
    public final WebViewHolder owner;

    public TapjoyHttpResponseFunction(WebViewHolder holder) {
        this.owner = holder;
    }

    @Override
    public final Object apply(ArrayList args, CallContext callContext) {
        TJPlacementData placement = (TJPlacementData) args.get(0);

        this.owner.getClass();

        return placement.getHttpResponse();
    }
}
