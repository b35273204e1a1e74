/*
 * Function returning the video listener set on the TJPlacement passed as first argument; a null
 * placement throws.
 */
package ads.bridge;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class PlacementVideoListenerReader implements Function {
    public final WebViewHolder source;

    public PlacementVideoListenerReader(WebViewHolder source) {
        this.source = source;
    }

    @Override
    public final Object apply(ArrayList arguments, CallContext context) {
        TJPlacement placement = (TJPlacement) arguments.get(0);
        // Only a null check on source; nothing else uses it.
        source.getClass();

        return placement.getVideoListener();
    }
}
