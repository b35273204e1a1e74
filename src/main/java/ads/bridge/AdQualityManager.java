/*
 * Coordinates the ad quality layer. The constructor fills an AdContext with classes, values and
 * event keys that scripts can reach by name, creates an AdEventHub and attaches a ManagerListener
 * to it. Ad requests enter through startRequest, which records an entry in results, starts a load
 * through RequestManager and schedules a DelayedRequest on Dispatcher; sendBatch walks grouped
 * adapters one network at a time through CacheLoadTask. dispatchEvent fans events out to each
 * AdQualityBridge item of each TrackingManager in sessions. State is shared under the manager's
 * own monitor and through the volatile initListener, which stop clears once, after which
 * dispatchEvent drops events.
 */
package ads.bridge;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdQualityManager {
    /**
     * Tag passed as both the first and second argument to AdQualityLogger.logError in every catch
     * block of this class.
     */
    public static final String LOG_TAG = StringFog.decrypt("", "");
    public static final String SOURCE_TAG = StringFog.decrypt("", "");
    /**
     * Maps a string key to a SessionHandler; containsHandler casts stored values to that type, so
     * any other type stored here fails there.
     */
    public HashMap handlers;
    public final RequestManager requestManager;
    public AdContext nameRegistry;
    /**
     * Flipped exactly once by stop through getAndSet; dispatchEvent reads it to drop events after
     * shutdown.
     */
    public final AtomicBoolean stopped;
    public final String appKey;
    /**
     * Volatile and set to null by stop; methods copy it into a local before the null check, so a
     * concurrent stop cannot null it between the check and the use.
     */
    public volatile ImpressionTracker initListener;
    public final AdQualityCallback adQualityCallback;
    public final AdEventHub eventHub;
    public boolean ready;
    /**
     * Volatile list of TrackingManager objects; dispatchEvent copies it before iterating, so
     * sessions added or removed meanwhile don't disturb the loop.
     */
    public volatile ArrayList sessions;
    public final ArrayList listeners;
    public final ApiDispatcher apiDispatcher;
    /**
     * Caller instance id to JSONObject entries, written by startRequest and serialised by
     * getResultsJson with lower-cased keys.
     */
    public final HashMap results;
    public final HashMap pending;

    static {
        StringFog.decrypt("", "");
    }

    /**
     * The registry is filled and stored before the hub is created, and the static hub reference is
     * updated before the listener is attached, so each new manager replaces any earlier hub in
     * BaseEventHandler.hubReference.
     */
    public AdQualityManager(RequestManager requestManager,
                            ActivityTimer activityTimer,
                            String appKey,
                            ImpressionTracker initListener,
                            AdQualityCallback adQualityCallback) {
        // One boxed zero is registered twice below under two different names, so both names map to
        // the same Integer object.
        Integer zero = 0;
        this.stopped = new AtomicBoolean(false);
        this.ready = false;
        this.sessions = new ArrayList();
        this.listeners = new ArrayList();
        this.results = new HashMap();
        this.pending = new HashMap();
        this.apiDispatcher = new ApiDispatcher();
        // Types and values made available to scripts under their names
        AdContext registry = new AdContext();
        // Each register call pairs a class or a value with a name returned by StringFog.decrypt.
        registry.register(System.class, StringFog.decrypt("", ""));
        registry.register(Object.class, StringFog.decrypt("", ""));
        registry.register(Class.class, StringFog.decrypt("", ""));
        registry.register(Field.class, StringFog.decrypt("", ""));
        registry.register(String.class, StringFog.decrypt("", ""));
        registry.register(CharSequence.class, StringFog.decrypt("", ""));
        registry.register(ByteArrayInputStream.class, StringFog.decrypt("", ""));
        registry.register(GZIPInputStream.class, StringFog.decrypt("", ""));
        registry.register(ByteArrayOutputStream.class, StringFog.decrypt("", ""));
        registry.register(StringWriter.class, StringFog.decrypt("", ""));
        registry.register(InputStreamReader.class, StringFog.decrypt("", ""));
        registry.register(JSONObject.class, StringFog.decrypt("", ""));
        registry.register(JSONArray.class, StringFog.decrypt("", ""));
        registry.register(TextUtils.class, StringFog.decrypt("", ""));
        registry.register(Matcher.class, StringFog.decrypt("", ""));
        registry.register(Pattern.class, StringFog.decrypt("", ""));
        registry.register(Boolean.class, StringFog.decrypt("", ""));
        registry.register(Character.class, StringFog.decrypt("", ""));
        registry.register(Byte.class, StringFog.decrypt("", ""));
        registry.register(Short.class, StringFog.decrypt("", ""));
        registry.register(Integer.class, StringFog.decrypt("", ""));
        registry.register(Long.class, StringFog.decrypt("", ""));
        registry.register(Float.class, StringFog.decrypt("", ""));
        registry.register(Double.class, StringFog.decrypt("", ""));
        registry.register(URI.class, StringFog.decrypt("", ""));
        registry.register(Uri.class, StringFog.decrypt("", ""));
        registry.register(URL.class, StringFog.decrypt("", ""));
        registry.register(UrlQuerySanitizer.class, StringFog.decrypt("", ""));
        registry.register(VideoView.class, StringFog.decrypt("", ""));
        registry.register(MediaPlayer.class, StringFog.decrypt("", ""));
        registry.register(WebView.class, StringFog.decrypt("", ""));
        registry.register(FrameLayout.class, StringFog.decrypt("", ""));
        registry.register(ImageButton.class, StringFog.decrypt("", ""));
        registry.register(URLDecoder.class, StringFog.decrypt("", ""));
        registry.register(ViewGroup.class, StringFog.decrypt("", ""));
        registry.register(ImageView.class, StringFog.decrypt("", ""));
        registry.register(Array.class, StringFog.decrypt("", ""));
        registry.register(Arrays.class, StringFog.decrypt("", ""));
        registry.register(Math.class, StringFog.decrypt("", ""));
        registry.register(ArrayList.class, StringFog.decrypt("", ""));
        registry.register(List.class, StringFog.decrypt("", ""));
        registry.register(HashSet.class, StringFog.decrypt("", ""));
        registry.register(Set.class, StringFog.decrypt("", ""));
        registry.register(HashMap.class, StringFog.decrypt("", ""));
        registry.register(Map.class, StringFog.decrypt("", ""));
        registry.register(WeakHashMap.class, StringFog.decrypt("", ""));
        registry.register(WeakReference.class, StringFog.decrypt("", ""));
        registry.register(ConcurrentHashMap.class, StringFog.decrypt("", ""));
        registry.register(Intent.class, StringFog.decrypt("", ""));
        registry.register(Bundle.class, StringFog.decrypt("", ""));
        registry.register(URLDecoder.class, StringFog.decrypt("", ""));
        registry.register(Collections.class, StringFog.decrypt("", ""));
        registry.register(ExecutorService.class, StringFog.decrypt("", ""));
        registry.register(BroadcastReceiver.class, StringFog.decrypt("", ""));
        registry.register(IntentFilter.class, StringFog.decrypt("", ""));
        registry.register(ParameterizedType.class, StringFog.decrypt("", ""));
        registry.register(Base64.class, StringFog.decrypt("", ""));
        registry.register(View.class, StringFog.decrypt("", ""));
        registry.register(ClassLoader.class, StringFog.decrypt("", ""));
        registry.register(Enum.class, StringFog.decrypt("", ""));
        registry.register(Number.class, StringFog.decrypt("", ""));
        registry.register(Activity.class, StringFog.decrypt("", ""));
        registry.register(StringBuffer.class, StringFog.decrypt("", ""));
        registry.register(StringBuilder.class, StringFog.decrypt("", ""));
        registry.register(Thread.class, StringFog.decrypt("", ""));
        registry.register(Void.class, StringFog.decrypt("", ""));
        registry.register(Type.class, StringFog.decrypt("", ""));
        // The program's own types, such as CallNode, ScriptProxy, SessionConfigCommand and
        // Reporter, are registered alongside platform types, so scripts can reach them by name
        // too.
        registry.register(CallNode.class, StringFog.decrypt("", ""));
        registry.register(Reference.class, StringFog.decrypt("", ""));
        registry.register(AbstractList.class, StringFog.decrypt("", ""));
        registry.register(AbstractMap.class, StringFog.decrypt("", ""));
        registry.register(Handler.class, StringFog.decrypt("", ""));
        registry.register(HandlerThread.class, StringFog.decrypt("", ""));
        registry.register(Log.class, StringFog.decrypt("", ""));
        registry.register(SurfaceView.class, StringFog.decrypt("", ""));
        registry.register(TextureView.class, StringFog.decrypt("", ""));
        registry.register(GestureDetector.class, StringFog.decrypt("", ""));
        registry.register(GestureDetector.SimpleOnGestureListener.class, StringFog.decrypt("", ""));
        registry.register(Context.class, StringFog.decrypt("", ""));
        registry.register(WebChromeClient.class, StringFog.decrypt("", ""));
        registry.register(Dialog.class, StringFog.decrypt("", ""));
        registry.register(Fragment.class, StringFog.decrypt("", ""));
        registry.register(DialogFragment.class, StringFog.decrypt("", ""));
        registry.register(Application.class, StringFog.decrypt("", ""));
        registry.register(Resources.class, StringFog.decrypt("", ""));
        registry.register(IntentSender.class, StringFog.decrypt("", ""));
        registry.register(Pair.class, StringFog.decrypt("", ""));
        registry.register(LinkedList.class, StringFog.decrypt("", ""));
        registry.register(MotionEvent.class, StringFog.decrypt("", ""));
        registry.register(Modifier.class, StringFog.decrypt("", ""));
        registry.register(AtomicBoolean.class, StringFog.decrypt("", ""));
        registry.register(Window.class, StringFog.decrypt("", ""));
        registry.register(AdapterView.class, StringFog.decrypt("", ""));
        registry.register(Adapter.class, StringFog.decrypt("", ""));
        registry.register(ScrollView.class, StringFog.decrypt("", ""));
        registry.register(TextView.class, StringFog.decrypt("", ""));
        registry.register(Button.class, StringFog.decrypt("", ""));
        registry.register(LinearLayout.class, StringFog.decrypt("", ""));
        registry.register(RelativeLayout.class, StringFog.decrypt("", ""));
        registry.register(View.OnClickListener.class, StringFog.decrypt("", ""));
        registry.register(View.OnLayoutChangeListener.class, StringFog.decrypt("", ""));
        registry.register(KeyguardManager.class, StringFog.decrypt("", ""));
        registry.register(AtomicReference.class, StringFog.decrypt("", ""));
        registry.register(PreferenceManager.class, StringFog.decrypt("", ""));
        registry.register(Executor.class, StringFog.decrypt("", ""));
        registry.register(ScriptProxy.class, StringFog.decrypt("", ""));
        registry.register(Proxy.class, StringFog.decrypt("", ""));
        registry.register(SharedPreferences.class, StringFog.decrypt("", ""));
        registry.register(SessionConfigCommand.class, StringFog.decrypt("", ""));
        registry.register(WebViewClient.class, StringFog.decrypt("", ""));
        registry.register(Reporter.class, StringFog.decrypt("", ""));
        registry.register(ConfigHolder.class, StringFog.decrypt("", ""));
        registry.register(Sanitizer.class, StringFog.decrypt("", ""));
        registry.register(ApiResponse.class, StringFog.decrypt("", ""));
        registry.register(ErrorLogger.class, StringFog.decrypt("", ""));
        registry.register(Bitmap.class, StringFog.decrypt("", ""));
        // Registers the Integer value 1 rather than a class; values and classes go through the
        // same register call.
        registry.register(1, StringFog.decrypt("", ""));
        // The name comes from eleven nested TemplateFormatter.format calls; Java evaluates the
        // innermost call, with argument 2, first, and each result feeds the next outer call up to
        // 2048, each call also receiving the registry.
        registry.register(boolean.class,
                ParamBuilders.TemplateFormatter.format(2048, registry,
                ParamBuilders.TemplateFormatter.format(1024, registry,
                ParamBuilders.TemplateFormatter.format(512, registry,
                ParamBuilders.TemplateFormatter.format(256, registry,
                ParamBuilders.TemplateFormatter.format(128, registry,
                ParamBuilders.TemplateFormatter.format(64, registry,
                ParamBuilders.TemplateFormatter.format(32, registry,
                ParamBuilders.TemplateFormatter.format(16, registry,
                ParamBuilders.TemplateFormatter.format(8, registry,
                ParamBuilders.TemplateFormatter.format(4, registry,
                ParamBuilders.TemplateFormatter.format(2, registry, StringFog.decrypt("", ""),
                "", ""), "", ""), "", ""), "", ""), "", ""), "", ""),
                "", ""), "", ""), "", ""), "", ""), "", ""));
        // Primitive class objects are registered separately from their boxed wrappers above, so
        // both int.class and Integer.class have names.
        registry.register(char.class, StringFog.decrypt("", ""));
        registry.register(byte.class, StringFog.decrypt("", ""));
        registry.register(short.class, StringFog.decrypt("", ""));
        registry.register(int.class, StringFog.decrypt("", ""));
        registry.register(long.class, StringFog.decrypt("", ""));
        registry.register(float.class, StringFog.decrypt("", ""));
        registry.register(double.class, StringFog.decrypt("", ""));
        registry.register(void.class, StringFog.decrypt("", ""));
        // SDK_INT is read once here, so the registered value is the API level of the running
        // device at construction time.
        registry.register(Build.VERSION.SDK_INT, StringFog.decrypt("", ""));
        registry.register(zero, StringFog.decrypt("", ""));
        // The same zero object under a name built from two nested format calls, argument 4 applied
        // before 8.
        registry.register(zero,
                ParamBuilders.TemplateFormatter.format(8, registry,
                ParamBuilders.TemplateFormatter.format(4, registry, StringFog.decrypt("", ""),
                "", ""), "", ""));
        // Twelve nested format calls, evaluated from argument 1 outward to 12, produce the name
        // registered for the version key.
        registry.register(EventKeys.KEY_VERSION,
                ParamBuilders.TemplateFormatter.format(12, registry,
                ParamBuilders.TemplateFormatter.format(11, registry,
                ParamBuilders.TemplateFormatter.format(10, registry,
                ParamBuilders.TemplateFormatter.format(9, registry,
                ParamBuilders.TemplateFormatter.format(8, registry,
                ParamBuilders.TemplateFormatter.format(7, registry,
                ParamBuilders.TemplateFormatter.format(6, registry,
                ParamBuilders.TemplateFormatter.format(5, registry,
                ParamBuilders.TemplateFormatter.format(4, registry,
                ParamBuilders.TemplateFormatter.format(3, registry,
                ParamBuilders.TemplateFormatter.format(2, registry,
                ParamBuilders.TemplateFormatter.format(1, registry, StringFog.decrypt("", ""),
                "", ""), "", ""), "", ""), "", ""), "", ""), "", ""),
                "", ""), "", ""), "", ""), "", ""), "", ""), "", ""));
        // EventKeys constants are registered as values, so scripts can use the same keys the Java
        // side writes into JSON, such as KEY_INSTANCE_ID and KEY_CONFIG_ID.
        registry.register(EventKeys.KEY_AD_NETWORK, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_AD_FORMAT, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_CONFIG_ID, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_INSTANCE_ID, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_AD_UNIT, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_PLACEMENT, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_MEDIATION, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_CREATIVE_ID, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_CAMPAIGN_ID, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_ADVERTISER, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_AD_DOMAIN, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_CLICK_URL, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_IMPRESSION_ID, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_REVENUE, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_CURRENCY, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_SESSION_ID, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_USER_ID, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_COUNTRY, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_TIMESTAMP, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_EVENT_NAME, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_EVENT_DATA, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_AD_SIZE, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_AD_WIDTH, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_AD_HEIGHT, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_AD_POSITION, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_AD_TYPE, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_VIEW_CLASS, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_VIEW_ID, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_WEB_VIEW, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_VIDEO, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_LANDING_PAGE, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_DURATION, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_START_TIME, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_END_TIME, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_ERROR, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_ERROR_CODE, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_ERROR_MESSAGE, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_STATUS, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_REASON, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_SAMPLE_RATE, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_ENABLED, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_DEBUG, StringFog.decrypt("", ""));
        registry.register(EventKeys.KEY_LOG_LEVEL, StringFog.decrypt("", ""));
        registry.register(Locale.class, StringFog.decrypt("", ""));
        // Locale.ROOT is exposed as a value; it is the same locale buildResultsJson uses when
        // lower-casing keys.
        registry.register(Locale.ROOT, StringFog.decrypt("", ""));
        this.nameRegistry = registry;
        this.handlers = new HashMap();
        this.requestManager = requestManager;
        // The hub shares Dispatcher.sharedQueue with the rest of the program and receives the
        // caller's ActivityTimer.
        this.eventHub = new AdEventHub(Dispatcher.sharedQueue, activityTimer);
        // Static weak reference: constructing another manager overwrites it, and it does not by
        // itself keep the hub alive.
        BaseEventHandler.hubReference = new WeakReference(this.eventHub);
        // The listener is given this manager, so hub events can reach it once it is added to the
        // hub's listeners below.
        ManagerListener managerListener = new ManagerListener(this);
        this.eventHub.listeners.add(managerListener);
        this.appKey = appKey;
        this.initListener = initListener;
        this.adQualityCallback = adQualityCallback;
    }

    /**
     * Returns a JSONObject holding the tracking manager's instance id and config key. The two puts
     * are guarded separately, so if the first throws and is logged, the second is still tried and
     * a partial object is returned.
     */
    public static JSONObject buildSessionJson(AdQualityManager manager, TrackingManager trackingManager) {
        String groupId = trackingManager.settings.getInstanceId();
        JSONObject info = new JSONObject();
        try {
            info.put(EventKeys.KEY_INSTANCE_ID, groupId);
        } catch (JSONException e) {
            String tag = LOG_TAG;
            AdQualityLogger.logError(tag, tag, StringFog.decrypt("", ""), e, null, false);
        }

        try {
            info.put(EventKeys.KEY_CONFIG_ID, trackingManager.config.key);
        } catch (JSONException e) {
            String tag = LOG_TAG;
            AdQualityLogger.logError(tag, tag, StringFog.decrypt("", ""), e, null, false);
        }

        return info;
    }

    /**
     * Wraps every entry of map inside one nested object stored under a single root key. Keys are
     * lower-cased with Locale.ROOT so the result doesn't depend on the device locale; two keys
     * differing only in case, such as NetA and neta, collapse into one entry and the one iterated
     * last wins. Each value must be a JSONObject or the cast throws ClassCastException.
     */
    public static JSONObject buildResultsJson(HashMap map) throws JSONException {
        JSONObject root = new JSONObject();
        JSONObject nested = new JSONObject();

        // Iterates a copy of the key set rather than the live key view of map.
        for (Object key : new HashSet(map.keySet())) {
            JSONObject value = (JSONObject) map.get(key);
            nested.put(key.toString().toLowerCase(Locale.ROOT), value);
        }

        root.put(StringFog.decrypt("", ""), nested);
        return root;
    }

    /**
     * Runs under the manager's monitor; the inner synchronized blocks re-enter the same monitor,
     * which Java allows. With no listener nothing is reported; otherwise finishInit receives the
     * current enabled state and its boolean picks either the success callback or a
     * CONNECTOR_LOAD_TIMEOUT failure.
     */
    public static void notifyInitResult(AdQualityManager manager) {
        synchronized (manager) {
            // The TokenFactory instance is cleared before anything is reported, whether or not a
            // listener is present.
            TokenFactory.clearInstance();
            ImpressionTracker listener = manager.initListener;
            if (listener != null) {
                if (listener.finishInit(manager.isAdQualityEnabled())) {
                    AdQualityCallback callback;
                    synchronized (manager) {
                        callback = manager.adQualityCallback;
                    }
                    callback.adQualitySdkInitSuccess();
                } else {
                    AdQualityCallback callback;
                    synchronized (manager) {
                        callback = manager.adQualityCallback;
                    }
                    ISAdQualityInitError err = ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT;
                    String msg = StringFog.decrypt("", "");
                    callback.adQualitySdkInitFailed(err, msg);
                }
            }
        }
    }

    /**
     * getAndSet makes the body run at most once: the first call sees false and proceeds, every
     * later call sees true and returns. The listener is copied before initListener is nulled so
     * HandlerCleanupTask still receives it.
     */
    public final synchronized void stop() {
        if (stopped.getAndSet(true)) return;

        ImpressionTracker listener = initListener;
        // ShutdownTask goes through postCallback and the cleanup task through post, two separate
        // Dispatcher entry points.
        Dispatcher.postCallback(new ShutdownTask(this));
        if (listener != null) Dispatcher.post(new HandlerCleanupTask(listener));
        initListener = null;
    }

    /**
     * True only when the config JSON has its enabledKey flag set and AdConfigHolder reports
     * isReady; optBoolean gives false when the key is absent.
     */
    public final boolean isAdQualityEnabled() {
        synchronized (this) {
            AdConfigHolder holder = AdConfigHolder.getInstance();
            JSONObject json;
            synchronized (holder) {
                // The holder's JSON is read under the holder's own lock while this manager's lock
                // is also held.
                json = (JSONObject) holder.json;
            }
            if (json.optBoolean(holder.enabledKey)) {
                boolean valid;
                synchronized (this) {
                    valid = AdConfigHolder.getInstance().isReady();
                }
                if (valid) return true;
            }
            return false;
        }
    }

    /**
     * Takes the results reference under the lock and serialises it; on JSONException the error is
     * logged and an empty object is returned, so this method does not return null.
     */
    public final JSONObject getResultsJson() {
        try {
            HashMap map;
            synchronized (this) {
                map = results;
            }
            return buildResultsJson(map);
        } catch (JSONException e) {
            String tag = LOG_TAG;
            AdQualityLogger.logError(tag, tag, StringFog.decrypt("", ""), e, null, false);
            return new JSONObject();
        }
    }

    /**
     * Builds a request event for the adapter, records an entry in results, reports STARTED to the
     * listener, starts a load through RequestManager and schedules a DelayedRequest. The load
     * callback and the DelayedRequest receive the same CancelableCallback, so both paths share one
     * AtomicBoolean.
     */
    public final void startRequest(Context context, String token, String instanceId, AdNetworkAdapter adapter, RequestListener callback) {
        CopyableEvent event = null;

        // With no caller callback there is nothing to wrap, and cancelable stays null.
        CancelableCallback cancelable = callback == null ? null : new CancelableCallback(new AtomicBoolean(false), callback);

        String deviceId = AdConfigHolder.getInstance().getDeviceId();
        CacheConfig cacheConfig = AdConfigHolder.getInstance().cacheConfig;
        JSONObject cacheJson;
        synchronized (cacheConfig) {
            cacheJson = (JSONObject) cacheConfig.json;
        }
        // When the cache config carries its token key, a CachedRequest is built only if a
        // non-empty token exists for this adapter's display name; without the key a plain
        // CopyableEvent is built. In the first branch, a null or empty token leaves event null.
        if (cacheJson.has(cacheConfig.tokenKey)) {
            String cacheToken = AdConfigHolder.getInstance().cacheConfig.getToken(adapter.getDisplayName());
            if (!TextUtils.isEmpty(cacheToken)) {
                event = new CachedRequest(StringFog.decrypt("", "") + adapter.getDisplayName(), deviceId, cacheToken);
            }
        } else {
            event = new CopyableEvent(StringFog.decrypt("", "") + adapter.getDisplayName(), deviceId);
        }

        // No event means no request: the cancelable callback is posted at once and nothing is
        // recorded in results.
        if (event == null) {
            Dispatcher.postCallback(cancelable);
            return;
        }

        AdInstance instance = adapter.getAdInstance();
        String mediationId = instance.getInstanceId();

        HashMap storeMap;
        synchronized (this) {
            storeMap = results;
        }

        JSONObject eventJson = new JSONObject();
        try {
            eventJson.put(EventKeys.KEY_INSTANCE_ID, mediationId);
        } catch (JSONException ex) {
            String tag = LOG_TAG;
            AdQualityLogger.logError(tag, tag, StringFog.decrypt("", ""), ex, null, false);
        }
        // The entry is keyed by the caller's instanceId, while its JSON holds the adapter's
        // AdInstance id; a second request with the same instanceId replaces the earlier entry.
        storeMap.put(instanceId, eventJson);

        ImpressionTracker listener = initListener;
        if (listener != null) {
            Dispatcher.post(new AdRequestTask(listener, instanceId, NullSignal.STARTED));
        }

        RequestManager handler = requestManager;
        // The cache lookup uses the event key string after a replace whose search and replacement
        // strings both come from StringFog.decrypt; cached is computed before load, so it
        // describes the cache as it was before this request.
        String hash = RequestManager.keyOf(event).asString().replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        boolean cached = handler.cache.find(hash) != null;

        // load returns a request id, which is handed to the DelayedRequest below so the two refer
        // to the same load.
        String requestId = requestManager.load(event, new ResponseHandlers.LoadCallback(this, cached, instanceId, context, instance, token, adapter, cancelable));

        DelayedRequest delayedRequest = new DelayedRequest(this, context, requestId, instance, token, instanceId, adapter, cancelable);

        AdConfigHolder appConfig = AdConfigHolder.getInstance();
        JSONObject appJson;
        synchronized (appConfig) {
            appJson = (JSONObject) appConfig.json;
        }

        // Delay rule: when the config flag read with default true is set, or the event is not
        // cached, the delay is the configured timeout clamped at 0, or 2000 ms if absent; only a
        // cached event with the flag off runs with delay 0. Example: timeoutKey of -300 gives
        // max(0, -300) = 0; a missing key gives 2000.
        int timeout = 2000;
        long delay;
        if (appJson.optBoolean(StringFog.decrypt("", ""), true)) {
            AdConfigHolder config = AdConfigHolder.getInstance();
            JSONObject json;
            synchronized (config) {
                json = (JSONObject) config.json;
            }
            // A null config JSON keeps the 2000 ms default.
            if (json != null) {
                timeout = Math.max(0, json.optInt(config.timeoutKey, 2000));
            }
            delay = timeout;
        } else {
            RequestManager currentManager = requestManager;
            String hash2 = RequestManager.keyOf(event).asString().replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            // The hash and lookup are computed again here, so they reflect the cache at this
            // moment rather than the earlier cached value.
            if (currentManager.cache.find(hash2) != null) {
                delay = 0L;
            } else {
                AdConfigHolder config = AdConfigHolder.getInstance();
                JSONObject json;
                synchronized (config) {
                    json = (JSONObject) config.json;
                }
                if (json != null) {
                    timeout = Math.max(0, json.optInt(config.timeoutKey, 2000));
                }
                delay = timeout;
            }
        }

        // Scheduled only after load was called, so the delay is counted from after the load was
        // issued.
        Dispatcher.postDelayed(delayedRequest, delay);
    }

    /**
     * Consumes pendingMap one group per call by taking the first key in insertion order and
     * removing it, so each call leaves the map one entry shorter. When the map is empty, a
     * CompleteTask carrying callback is posted.
     */
    public final void sendBatch(Context context, LinkedHashMap pendingMap, BatchCallback callback) {
        if (pendingMap.size() > 0) {
            String key = (String) pendingMap.keySet().iterator().next();
            List events = (List) pendingMap.remove(key);

            String networkName = null;
            // The network name comes from the group's first adapter; a missing or empty list, or a
            // null first element, skips the group and moves on to the next key.
            if (events != null && !events.isEmpty() && events.get(0) != null) {
                networkName = ((AdNetworkAdapter) events.get(0)).getNetworkName();
            }

            if (networkName != null) {
                ImpressionTracker listener = initListener;
                if (listener != null) {
                    ((HashMap) listener.networkLoggers).put(networkName, new EventLogger(networkName));
                }

                // The task receives the same pendingMap and callback, so the remaining groups
                // travel with it.
                Dispatcher.execute(new CacheLoadTask(this, networkName, context, key, events, pendingMap, callback));

                boolean ready;
                synchronized (this) {
                    ready = AdConfigHolder.getInstance().isReady();
                }

                // Only while the config isn't ready does this call go on to the next group itself;
                // when ready it returns after submitting the task. Example: groups a and b with
                // config not ready: a is submitted, the call recurses for b, then recurses on the
                // empty map and posts CompleteTask. In that case recursion depth grows by one per
                // group.
                if (!ready) {
                    sendBatch(context, pendingMap, callback);
                }
            } else {
                sendBatch(context, pendingMap, callback);
            }
        } else {
            Dispatcher.postCallback(new CompleteTask(callback));
        }
    }

    /**
     * Delivers one event to every AdQualityBridge item of every TrackingManager in sessions, with
     * the key prefixed by EVENT_PREFIX; it returns at once after stop.
     */
    public final void dispatchEvent(String key, List values) {
        if (stopped.get()) return;

        ArrayList targets;
        if (sessions != null) {
            targets = new ArrayList(sessions);
        } else {
            targets = new ArrayList();
        }

        for (Object target : targets) {
            for (AdQualityBridge service : (ArrayList<AdQualityBridge>) ((TrackingManager) target).getItems()) {
                StringBuilder sb = new StringBuilder();
                String fullKey = StringUtils.Concat.join(AdQualityBridge.EVENT_PREFIX, key, sb);

                // Each item receives the event three ways: EventTask on the main thread,
                // ReportTask through post, and a SafeTask wrapped in PresenterReleaseTask on the
                // executor.
                Dispatcher.runMain(new EventTask(service, fullKey, values));
                Dispatcher.post(new ReportTask(service, fullKey, values));

                SafeTask task = new SafeTask(service, fullKey, values);
                // Any Throwable raised while submitting to the executor is swallowed, so the
                // remaining items and sessions still receive the event.
                try {
                    Dispatcher.execute(new PresenterReleaseTask(task));
                } catch (Throwable t) {
                    // ignore
                }
            }
        }
    }

    /**
     * Posts COMPLETED for networkKey to the listener if one is still set, then marks payload in
     * place by putting true under a key from StringFog.decrypt. A null payload is left alone, and
     * a failing put is ignored.
     */
    public final void reportResult(String networkKey, JSONObject payload) {
        ImpressionTracker listener = initListener;
        if (listener != null) {
            Dispatcher.post(new AdRequestTask(listener, networkKey, NullSignal.COMPLETED));
        }

        if (payload != null) {
            try {
                payload.put(StringFog.decrypt("", ""), true);
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * True only when a handler is stored under key and that SessionHandler accepts this manager's
     * appKey; a missing key returns false without calling isValidFor.
     */
    public final boolean containsHandler(String key) {
        if (!handlers.containsKey(key)) return false;
        return ((SessionHandler) handlers.get(key)).isValidFor(appKey);
    }
}
