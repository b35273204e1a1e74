/*
 * Returns Tapjoy.sdkVersion as its SDK version and offers a table of three script-callable
 * functions, each built with this instance as its owner; findClass never resolves a class.
 */
package ads.bridge;

import com.tapjoy.Tapjoy;
import com.ironsource.adqualitysdk.sdk.StringFog;
import java.util.HashMap;

public final class WebViewHolder extends AdInstance {
    @Override
    public final String getSdkVersion() {
        return Tapjoy.sdkVersion;
    }

    @Override
    public final HashMap getAdapterMap() {
        // A fresh map is built on every call, so changes a caller makes to it never reach later
        // calls.
        HashMap hashMap = new HashMap();
        hashMap.put(StringFog.decrypt("", ""), new LastUrlFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new PlacementVideoListenerReader(this));
        hashMap.put(StringFog.decrypt("", ""), new TapjoyHttpResponseFunction(this));
        return hashMap;
    }

    @Override
    public final Class findClass(String str) {
        return null;
    }

    public WebViewHolder(String str) {
        super(str);
    }
}
