/*
 * Holds process-wide SDK state in one lazily created instance: configuration objects, flags, the
 * services wired in during initialization, and the app's init listener. The static helpers take
 * that instance and act through the platform or Dispatcher: registering activity lifecycle
 * callbacks, starting visibility monitoring, posting a tracking flush. start records the user id,
 * gathers stored events when asked and posts one report with them. sendStored reuses start to send
 * without loading configuration again. Only setEnabled, takeInitListener and the userId write take
 * locks.
 */
package ads.bridge;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import ads.callback.ReportCallback;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

import events.AdEventListener;

import java.util.ArrayList;

import org.json.JSONArray;

public final class SdkSettings {
    public static final String TAG = StringFog.decrypt("", "");
    private static SdkSettings instance;
    public final SdkConfig config = new SdkConfig();
    public final SessionInfo sessionInfo = new SessionInfo();
    public final UserDataStore userData = new UserDataStore();
    public final InitOptions initOptions = new InitOptions();
    public ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    public boolean debugEnabled;
    public boolean loggingEnabled;
    public boolean testMode;
    public boolean lifecycleTracking = true;
    public boolean enabled;
    public Context context;
    public DeviceState deviceState;
    public CallContext callContext;
    public RequestManager requestManager;
    public ActivityTimer activityTimer;
    public AdQualityManager manager;
    public RevenueReporter revenueReporter;
    public AdEventListener eventListener;
    public ISAdQualityInitListener initListener;

    /**
     * Created under the class monitor, so concurrent first calls still share one object.
     */
    public static synchronized SdkSettings getInstance() {
        if (instance == null) {
            instance = new SdkSettings();
        }
        return instance;
    }

    public static SessionInfo getSessionInfo(SdkSettings settings) {
        return settings.sessionInfo;
    }

    /**
     * Returns Dispatcher's shared queue whatever settings are passed.
     */
    public static Handler getInitHandler(SdkSettings settings) {
        return Dispatcher.sharedQueue;
    }

    /**
     * A Context that is not an Application is ignored, and then nothing is registered.
     */
    public static void registerContext(SdkSettings settings, Context context) {
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(ListenerRegistry.getInstance());
        }
    }

    /**
     * The adapter gets the activity timer and 1, and the tracker it feeds is not stored in the
     * settings.
     */
    public static void startMonitoring(SdkSettings settings, Context context) {
        new VisibilityTracker(new ActivityCallbackAdapter(settings.activityTimer, 1));
    }

    public static void flushPending(SdkSettings settings) {
        Dispatcher.post(new TrackEventTask(settings.activityTimer));
    }

    // InitTask's own steps are done; the app hears its result once the connectors' result is decided (AdQualityCallback).
    public static void notifyInitialized(SdkSettings settings) {
    }

    // Each initialize tells its listener one result: the first result takes the listener.
    public static ISAdQualityInitListener takeInitListener(SdkSettings settings) {
        // The listener is read and cleared under the settings monitor, so of two concurrent
        // results only one gets it. The other gets null, which reportInitFailure ignores.
        synchronized (settings) {
            ISAdQualityInitListener listener = settings.initListener;
            settings.initListener = null;
            return listener;
        }
    }

    public static void reportInitFailure(ISAdQualityInitListener listener, ISAdQualityInitError error, String message) {
        if (listener != null) {
            listener.onInitFailure(error, message);
        }
    }

    /**
     * Synchronized on this instance, the same monitor takeInitListener locks when it is passed
     * this instance.
     */
    public final synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void start(Context context, String userId, boolean isStart, boolean sendNow, boolean includeConfig) {
        synchronized (userData) {
            userData.userId = userId;
        }
        ActivityTimer timer = activityTimer;
        // The stored events go with the request and leave the store once the server has answered it.
        EventRequest request = new EventRequest(callContext, timer.collector.unitId);
        // With sendNow false nothing is loaded, so the report carries an empty events array and
        // the dispatch task an empty list.
        ArrayList stored = sendNow ? request.loadAll() : new ArrayList();
        JSONArray events = new JSONArray();
        for (Object payload : stored) {
            events.put(((SessionPayload) payload).payload);
        }
        // The one stored list backs both the JSON sent now and the ListDispatchTask that
        // ReportCallback receives along with the timer and includeConfig.
        ListDispatchTask sent = new ListDispatchTask(new EventDispatcher(request), stored);
        Dispatcher.post(new TimestampedReportTask(timer.collector, isStart, events, new ReportCallback(timer, includeConfig, sent)));
    }

    // Sends the stored events now, without loading the configuration again.
    public final void sendStored() {
        // Passes the current user id with isStart false, sendNow true and includeConfig false.
        start(context, userData.userId, false, true, false);
    }
}
