/*
 * Holds a log tag and a running flag whose writes other threads can see.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ConfigFetcher {
    public static final String TAG = StringFog.decrypt("", "");
    public volatile boolean running;
}
