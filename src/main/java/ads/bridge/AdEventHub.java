/*
 * Groups the state an ad event source needs: the handler it posts on, the session's ActivityTimer,
 * a list of listeners and a single current listener. The listener field is volatile, so a value
 * set on one thread is seen by readers on other threads without locking.
 */
package ads.bridge;

import android.os.Handler;

import callbacks.AdEventListener;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class AdEventHub {
    public static final String CALLBACK_ALPHA = StringFog.decrypt("", "");
    public static final String CALLBACK_BETA = StringFog.decrypt("", "");
    public static final String CALLBACK_GAMMA = StringFog.decrypt("", "");
    public static final String CALLBACK_DELTA = StringFog.decrypt("", "");
    public static final String CALLBACK_EPSILON = StringFog.decrypt("", "");
    public static final String CALLBACK_ZETA = StringFog.decrypt("", "");
    public static final String CALLBACK_ETA = StringFog.decrypt("", "");
    public final Handler handler;
    public final ActivityTimer timer;
    public final ArrayList listeners = new ArrayList();
    public volatile AdEventListener listener;

    public AdEventHub(Handler handler, ActivityTimer timer) {
        this.handler = handler;
        this.timer = timer;
    }
}
