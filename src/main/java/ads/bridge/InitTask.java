/*
 * Runs SDK initialization as a background task. It copies the ad quality config into the shared
 * settings, then builds the device state, call context, request manager, activity timer and
 * manager. After that it starts the session and signals that initialization is done. Settings
 * fields that other threads read are written inside blocks synchronized on the settings object.
 * Any Throwable stops the remaining steps, is reported, and reaches the init listener as
 * EXCEPTION_ON_INIT.
 */
package ads.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

import app.adapter.CallbackAdapter;
import callback.SdkCallback;
import config.ConfigCallback;
import events.AdEventListener;

import java.util.Map;
import java.util.UUID;

public final class InitTask extends BackgroundTask {
    public final SdkSettings settings;
    public final ISAdQualityConfig config;
    public final String appKey;
    public final String appId;
    public final Application application;
    public final Activity activity;

    public InitTask(SdkSettings sdkSettings, ISAdQualityConfig iSAdQualityConfig, String appKey, String appId, Application application, Activity activity) {
        this.settings = sdkSettings;
        this.config = iSAdQualityConfig;
        this.appKey = appKey;
        this.appId = appId;
        this.application = application;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        try {
            // userId starts as the configured value and is replaced below only when the config
            // reports that no user ID was set.
            String userId = this.config.getUserId();
            ISAdQualityLogLevel logLevel = this.config.getLogLevel();
            synchronized (this.settings) {
                this.settings.logLevel = logLevel;
            }
            synchronized (this.settings) {
            }
            // isEmpty picks the identifier used throughout: the app key when it is non-empty, else
            // the app ID. For example, a null or "" app key means the app ID is logged, stored in
            // the session info and registered.
            boolean isEmpty = TextUtils.isEmpty(this.appKey);
            if (!isEmpty) {
                String tag = StringFog.decrypt("", "");
                AdQualityLogger.info(tag, tag, StringFog.decrypt("", "") + this.appKey, true);
            } else {
                String tag = StringFog.decrypt("", "");
                AdQualityLogger.info(tag, tag, StringFog.decrypt("", "") + this.appId, true);
            }
            // The process-wide state is marked initialized before the remaining setup, and nothing
            // here clears the flag if a later step throws.
            SdkState state = SdkState.getInstance(this.application.getApplicationContext());
            synchronized (state) {
                state.initialized = true;
            }
            boolean isTestMode = this.config.isTestMode();
            synchronized (this.settings) {
                this.settings.testMode = isTestMode;
            }
            // Test mode is stored in the settings and also announced through a forced error-level
            // log.
            if (this.config.isTestMode()) {
                AdQualityLogger.forceError(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            }
            // A failed class lookup is ignored, so its absence does not stop initialization.
            try {
                Class.forName(StringFog.decrypt("", ""));
            } catch (Throwable unused) {
            }
            // Display size comes from the activity when one was given, otherwise from the
            // application; both paths use the application context. Only the activity path holds
            // the DeviceInfoReader class lock.
            Context activityContext = this.activity;
            if (activityContext != null) {
                synchronized (DeviceInfoReader.class) {
                    DeviceInfoReader.updateDisplaySize(activityContext.getApplicationContext());
                }
            } else {
                Context appContext = this.application;
                if (appContext != null) {
                    DeviceInfoReader.updateDisplaySize(appContext.getApplicationContext());
                }
            }
            if (!isEmpty) {
                SdkSettings.getSessionInfo(this.settings).appKey = this.appKey;
            } else {
                SdkSettings.getSessionInfo(this.settings).appId = this.appId;
            }
            SdkSettings.getSessionInfo(this.settings).initializationSource = this.config.getInitializationSource();
            SdkSettings.getSessionInfo(this.settings).coppa = this.config.getCoppa();
            SdkSettings.getSessionInfo(this.settings).deviceIdType = this.config.getDeviceIdType();
            // Metadata replaces any earlier map instead of merging with it, because the map is
            // cleared first. One specific key is also copied into metaDataValue.
            if (this.config.getMetaData() != null) {
                SessionInfo metaDataInfo = SdkSettings.getSessionInfo(this.settings);
                Map<String, String> metaData = this.config.getMetaData();
                metaDataInfo.metaData.clear();
                if (metaData != null) {
                    metaDataInfo.metaData.putAll(metaData);
                }
                if (this.config.getMetaData().containsKey(StringFog.decrypt("", ""))) {
                    SdkSettings.getSessionInfo(this.settings).metaDataValue = (String) this.config.getMetaData().get(StringFog.decrypt("", ""));
                }
            }
            Context applicationContext = this.application.getApplicationContext();
            this.settings.context = applicationContext;
            // Registers whichever identifier isEmpty selected.
            KeyRegistry.INSTANCE.register(applicationContext, !isEmpty ? this.appKey : this.appId);
            this.settings.deviceState = new DeviceState(applicationContext);
            String storeName = this.settings.config.storeName;
            String emptyName = new String(new char[]{});
            this.settings.callContext = new CallContext(storeName, emptyName, applicationContext);
            BackgroundWorker worker = Workers.get();
            // Workers are initialized before any task is posted to their handlers below.
            worker.initialize(applicationContext, this.settings.deviceState, this.settings.config, new ConfigCallback(this, 10), SdkSettings.getInitHandler(this.settings));
            this.settings.requestManager = new RequestManager(applicationContext, this.settings.deviceState, this.settings.config.baseUrl);
            // The same session ID goes to the session task, the activity timer and the manager, so
            // all three share one session.
            String sessionId = SessionIds.create(applicationContext);
            BackgroundWorker worker1 = Workers.get();
            SessionIdTask sessionIdTask = new SessionIdTask(this, sessionId);
            Handler handler = worker1.handler;
            // If a worker's handler is null, the task is skipped rather than queued.
            if (handler != null) {
                handler.post(new PrimaryWorkerTask(worker1, sessionIdTask));
            }
            BackgroundWorker worker2 = Workers.get();
            InitStepTask initStepTask = new InitStepTask(this, 2);
            Handler handler1 = worker2.handler;
            if (handler1 != null) {
                handler1.post(new SecondaryWorkerTask(worker2, initStepTask));
            }
            SdkSettings.registerContext(this.settings, applicationContext);
            SessionInfo sessionInfo = SdkSettings.getSessionInfo(this.settings);
            SdkConfig sdkConfig = this.settings.config;
            boolean hasActivity = this.activity != null;
            SdkCallback sdkCallback = new SdkCallback(this, 11);
            this.settings.activityTimer = new ActivityTimer(applicationContext, sessionInfo, sdkConfig, hasActivity, sessionId, sdkCallback);
            // When the host set no user ID, one is read from the encrypted key-value store or
            // created. userIdGenerated is set even when a stored ID is reused.
            if (!this.config.isUserIdSet()) {
                SdkSettings.getSessionInfo(this.settings).userIdGenerated = true;
                Context timerContext = this.settings.activityTimer.context;
                String prefsName = ActivityTimer.PREFS_NAME;
                String keyAlias = ActivityTimer.KEY_ALIAS;
                Context applicationContext2 = timerContext.getApplicationContext();
                KeyValueStore keyValueStore = new KeyValueStore(applicationContext2, prefsName);
                byte[] cipherKey = BaseEventHandler.cipherKey;
                String packageName = applicationContext2.getPackageName();
                String signature = AppSignature.get(applicationContext2);
                ValueCipher valueCipher = new ValueCipher(packageName, signature, keyAlias, cipherKey);
                String userIdKey = ActivityTimer.USER_ID_KEY;
                // Reuse the stored user id if present, otherwise generate and store a new one
                try {
                    // A stored value is decrypted. A decryption failure yields "" and any other
                    // failure yields null, and both cases lead to a new ID below.
                    userId = keyValueStore.get(userIdKey);
                    if (userId != null && !TextUtils.isEmpty(userId)) {
                        try {
                            userId = valueCipher.decrypt(userId);
                        } catch (BridgeException ignored) {
                            userId = "";
                        }
                    }
                } catch (Throwable ignored) {
                    userId = null;
                }
                // A new random UUID is saved encrypted so later runs reuse it. A failed save is
                // ignored, and the new ID is still used for this session.
                if (TextUtils.isEmpty(userId)) {
                    userId = UUID.randomUUID().toString();
                    try {
                        keyValueStore.put(userIdKey, valueCipher.encrypt(userId));
                    } catch (Throwable ignored) {
                    }
                }
            }
            boolean lifecycleTracking;
            // The flag is read under the settings lock, and the lifecycle listener is added only
            // when tracking is enabled; the service listener below is always added.
            synchronized (this.settings) {
                lifecycleTracking = this.settings.lifecycleTracking;
            }
            if (lifecycleTracking) {
                this.settings.activityTimer.addLifecycleListener(new LifecycleCallback(this));
            }
            this.settings.activityTimer.addServiceListener(new ServiceHolder(this));
            CallbackAdapter callbackAdapter = new CallbackAdapter(this, 9);
            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(callbackAdapter);
            RequestManager requestManager = this.settings.requestManager;
            ActivityTimer activityTimer = this.settings.activityTimer;
            AdQualityCallback adQualityCallback = new AdQualityCallback(this);
            // The manager needs the request manager and timer built above. Its event listener is
            // attached right away, before the revenue reporter wraps it.
            this.settings.manager = new AdQualityManager(requestManager, activityTimer, sessionId, callbackDispatcher, adQualityCallback);
            AdQualityManager manager = this.settings.manager;
            AdEventListener adEventListener = new AdEventListener(this, 11);
            manager.eventHub.listener = adEventListener;
            AdQualityManager manager1 = this.settings.manager;
            this.settings.revenueReporter = new RevenueReporter(manager1);
            ActivityTimer timer = this.settings.activityTimer;
            this.settings.eventListener = new AdEventListener(timer, 12);
            AdQualityLogger.debugForced(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.settings.config.sdkVersion);
            Activity currentActivity = this.activity;
            // Starts with the activity when one exists, else the application context, using the
            // resolved userId.
            this.settings.start(currentActivity != null ? currentActivity : applicationContext, userId, true, false, true);
            // Monitoring, the pending flush and the initialized notice run last, after every
            // component above is in place.
            SdkSettings.startMonitoring(this.settings, applicationContext);
            SdkSettings.flushPending(this.settings);
            SdkSettings.notifyInitialized(this.settings);
        } catch (Throwable th) {
            // The same message is used both for the failure report and for the init listener.
            String message = StringFog.decrypt("", "");
            BaseEventHandler.reportFailure(StringFog.decrypt("", ""), message, th, true, false, true);
            ISAdQualityInitError error = ISAdQualityInitError.EXCEPTION_ON_INIT;
            SdkSettings.reportInitFailure(this.settings.initListener, error, message);
        }
    }
}
