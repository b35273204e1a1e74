/*
 * Returns the last URL of a Tapjoy TJSplitWebView: apply casts its first argument and calls
 * getLastUrl(); the holder is only stored.
 */
package ads.bridge;

import com.tapjoy.TJSplitWebView;

import java.util.ArrayList;

public final class LastUrlFunction
  implements Function
{
    public final WebViewHolder owner;

    public LastUrlFunction(WebViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList args, CallContext context) {
        TJSplitWebView view = (TJSplitWebView) args.get(0);
        return view.getLastUrl();
    }
}
