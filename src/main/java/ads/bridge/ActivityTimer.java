/*
 * Times one SDK session and drives its startup. start records when timing began, stop turns the
 * elapsed time into a duration event, and release cancels everything queued on the main-thread
 * handler and can report the duration as well. Reports are wrapped as JsonEventTask on the
 * timestamped collector and posted through Dispatcher. When the configuration response arrives,
 * onConfigLoaded stores it in AdConfigHolder, posts the service holder if the settings enable the
 * SDK, and asks the manager to send a batch. onConfigFailed instead reports an init failure to the
 * pending init listener.
 */
package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import callback.SdkCallback;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityTimer {
    public static final String PREFS_NAME = StringFog.decrypt("", "");
    public static final String KEY_ALIAS = StringFog.decrypt("", "");
    public static final String USER_ID_KEY = StringFog.decrypt("", "");
    public final Context context;
    public final SessionInfo sessionInfo;
    public final SdkConfig config;
    public final boolean hasActivity;
    public final String sessionId;
    public final SdkCallback callback;
    public final ConfigHolder remoteConfig = ConfigHolder.getInstance();
    public final ConfigFetcher fetcher = new ConfigFetcher();
    public final ServerConfig serverConfig;
    public final EventLogger eventLogger;
    public final TimestampedReport collector;
    public Handler handler = new Handler(Looper.getMainLooper());
    public boolean pending;
    public long startedAt;
    public ServiceHolder serviceListener;

    public ActivityTimer(Context context, SessionInfo sessionInfo, SdkConfig config, boolean hasActivity, String sessionId, SdkCallback callback) {
        this.context = context;
        this.sessionInfo = sessionInfo;
        this.config = config;
        this.hasActivity = hasActivity;
        this.sessionId = sessionId;
        this.callback = callback;
        this.serverConfig = new ServerConfig(config);
        this.eventLogger = new EventLogger(sessionId);
        this.collector = new TimestampedReport(context, AdConfigHolder.getInstance().state, 0, sessionId, 0);
    }

    public final synchronized void start() {
        pending = true;
        // Only the first start after a stop records the time, so repeated starts measure from the
        // earliest one.
        if (startedAt == 0) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public static void stop(ActivityTimer timer) {
        long duration;
        // The start time is read and cleared under the timer's lock, so two concurrent stops
        // report at most one duration, and the JSON is built outside the lock. For startedAt 1000
        // and a clock of 4500, the duration is 3500 ms.
        synchronized (timer) {
            // If the timer was never started or has already stopped, nothing is reported.
            if (timer.startedAt == 0) {
                return;
            }
            duration = SystemClock.elapsedRealtime() - timer.startedAt;
            timer.startedAt = 0;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(EventKeys.KEY_DURATION, duration);
        } catch (JSONException ignored) {
        }
        timer.report(StringFog.decrypt("", ""), json, null, null);
    }

    public static void close(ActivityTimer timer) {
        timer.release(true);
    }

    public final synchronized void release(boolean stop) {
        // The handler is nulled after its callbacks are removed, so a later release skips this
        // step; stop still runs, but it returns early once startedAt is 0.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (stop) {
            stop(this);
        }
    }

    public final void report(String name, JSONObject payload, JSONObject extra, TemplateTask callback) {
        Dispatcher.post(new JsonEventTask(collector, name, payload, extra, true, callback));
    }

    public final void onConfigLoaded(JSONObject response) {
        AdConfigHolder holder = AdConfigHolder.getInstance();
        holder.update(response);
        // The service is told once the server's settings enable the SDK.
        if (response.optBoolean(holder.enabledKey) && serviceListener != null) {
            Dispatcher.post(serviceListener);
        }
        AdQualityManager manager = SdkSettings.getInstance().manager;
        // The key map is copied, so the batch works on a snapshot that later changes to
        // AdapterLoader.keyMap do not reach.
        manager.sendBatch(context, new LinkedHashMap(AdapterLoader.keyMap), new BatchCallback(manager));
    }

    public final void onConfigFailed(String message) {
        SdkSettings settings = SdkSettings.getInstance();
        SdkSettings.reportInitFailure(SdkSettings.takeInitListener(settings), ISAdQualityInitError.EXCEPTION_ON_INIT, message);
    }

    public final void addLifecycleListener(LifecycleCallback listener) {
        ListenerRegistry registry = ListenerRegistry.getInstance();
        // Additions lock the shared registry, which is the same lock ActivityTracker takes when it
        // registers itself.
        synchronized (registry) {
            registry.listeners.add(listener);
        }
    }

    public final void addServiceListener(ServiceHolder listener) {
        serviceListener = listener;
    }
}
