/*
 * Keeps the state of one pending report tied to a session and, on flush, sends the impression data
 * in the background. The constructor creates a Handler on the main looper. Flush then cancels
 * everything posted to that Handler and packs the ImpressionTracker report from the config payload
 * into a JSON object. It hands a TimingReportTask carrying startTime and attempts to the
 * Dispatcher.
 */
package ads.bridge;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

import session.Session;

public final class PendingTaskScheduler {
    public final Session session;

    public final PolymorphicWrapper config;

    public final TaskCallbacks callbacks;

    public boolean cancelled;

    public volatile int retryCount;

    public volatile long lastTime;

    public long startTime;

    public int attempts;

    public int maxAttempts;

    public boolean stopped;

    public boolean finished;

    public boolean enabled;

    public boolean dispatched;

    public Handler handler;

    public static final String TAG = StringFog.decrypt("", "");

    public PendingTaskScheduler(PolymorphicWrapper mw, Session session, TaskCallbacks cb) {
        this.config = mw;
        this.session = session;
        this.callbacks = cb;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * The dispatched flag is set before sending, so later calls return early. Flush also does
     * nothing while SdkSettings reports enabled, which is read under the settings lock, or when
     * handler is null.
     */
    public final void flush(boolean includeFlag) {
        if (this.dispatched || this.handler == null) {
            return;
        }

        SdkSettings settings = SdkSettings.getInstance();

        boolean isEnabled;
        synchronized (settings) {
            isEnabled = settings.enabled;
        }

        if (isEnabled) {
            return;
        }

        this.dispatched = true;
        Handler handler = this.handler;
        if (handler != null) {
            // Passing null removes every pending callback and message, so nothing posted earlier
            // fires after the report is sent.
            handler.removeCallbacksAndMessages(null);
        }

        PolymorphicWrapper mw = this.config;
        ImpressionTracker impressionTracker = (ImpressionTracker) mw.payload;
        impressionTracker.getClass();

        JSONObject json = new JSONObject();
        // A failure while filling the JSON is swallowed and the task is still sent, possibly with
        // an empty object.
        try {
            json.put(StringFog.decrypt("", ""), impressionTracker.getReportData());
        } catch (Exception e) {
        }

        TimingReportTask task = new TimingReportTask(this, json, includeFlag, startTime, attempts);
        Dispatcher.dispatchWrapped(new TaskWrapper(task));
    }
}
