/*
 * Base for posted runnables; onFailure logs the thrown error, and subclasses may override it.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class Task implements Runnable {
    public void onFailure(Throwable th) {
        String tag = StringFog.decrypt("", "");
        AdQualityLogger.logError(tag, tag, StringFog.decrypt("", ""), th, null, false);
    }
}
