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

    public static synchronized SdkSettings getInstance() {
        if (instance == null) {
            instance = new SdkSettings();
        }
        return instance;
    }

    public static SessionInfo getSessionInfo(SdkSettings settings) {
        return settings.sessionInfo;
    }

    public static Handler getInitHandler(SdkSettings settings) {
        return Dispatcher.sharedQueue;
    }

    public static void registerContext(SdkSettings settings, Context context) {
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(ListenerRegistry.getInstance());
        }
    }

    public static void startMonitoring(SdkSettings settings, Context context) {
        new AdSettings2(new ActivityCallbackAdapter(settings.activityTimer, 1));
    }

    public static void flushPending(SdkSettings settings) {
        Dispatcher.post(new TrackEventTask(settings.activityTimer));
    }

    public static void notifyInitialized(SdkSettings settings) {
        ISAdQualityInitListener listener;
        synchronized (settings) {
            listener = settings.initListener;
        }
        if (listener != null) {
            listener.onInitSuccess();
        }
    }

    public static void reportInitFailure(ISAdQualityInitListener listener, ISAdQualityInitError error, String message) {
        if (listener != null) {
            listener.onInitFailure(error, message);
        }
    }

    public final synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void start(Context context, String userId, boolean isStart, boolean sendNow, boolean includeConfig) {
        synchronized (userData) {
            userData.userId = userId;
        }
        ActivityTimer timer = activityTimer;
        Dispatcher.post(new TimestampedReportTask(timer.collector, isStart, new JSONArray(), new ReportCallback(timer)));
    }
}
