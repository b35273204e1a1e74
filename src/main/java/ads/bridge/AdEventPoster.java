/*
 * An eagerly created singleton that pairs Dispatcher's shared queue handler with one map of
 * entries.
 */
package ads.bridge;

import android.os.Handler;

import java.util.HashMap;

public final class AdEventPoster {
    private static final AdEventPoster instance = new AdEventPoster();
    public final Handler handler = Dispatcher.sharedQueue;
    public final HashMap entries = new HashMap();

    public static AdEventPoster getInstance() {
        return instance;
    }
}
