// Stand-in for the Tapjoy SDK's TJSplitWebView: a plain view holding the last URL it loaded.
package com.tapjoy;

import android.content.Context;
import android.widget.FrameLayout;

public class TJSplitWebView extends FrameLayout {
    public String lastUrl;

    public TJSplitWebView(Context context) { super(context); }

    public String getLastUrl() { return lastUrl; }
}
