/*
 * Connects one ad unit to its tracking session: it keeps a child AdContext and runs the unit's
 * slot handlers through it, then turns ad event payloads into JSON sent to listeners and handler
 * queues. dispatchLoad finds a slot and runs its handler only when the call's flags match the
 * slot's flags. processPayload edits a payload in place. It appends the session's config value and
 * replaces strings that carry a marker suffix with class names loaded through the resolver.
 * handleAdResponse and dispatchEvent both post their results to handler threads, so delivery
 * happens after they return.
 */
package ads.bridge;

import android.app.Activity;
import android.text.TextUtils;

import callbacks.AdEventListener;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import registry.AdUnitRegistry;

public final class AdQualityBridge {

    public static final String TAG;
    public static final String KEY_EVENT_TYPE_A;
    public static final String KEY_EVENT_TYPE_B;
    public static final String KEY_EVENT_TYPE_C;
    public static final String KEY_EVENT_TYPE_D;
    public static final String KEY_PARAMS;
    public static final String EVENT_PREFIX;
    public static final String KEY_FIELD_U;
    public static final String KEY_ALLOW_SUFFIX_FLAG;
    public static final String KEY_SUFFIXED_VALUE;
    public static final String KEY_URL;
    public static final String KEY_FLAG_TRUE;
    public static final String KEY_OPTIONS;
    public static final String KEY_URL_A;
    public static final String KEY_URL_B;
    public static final String KEY_URL_C;
    static {
        // Every public key constant gets its value here, once, as the class initializes, so all
        // later static and instance code sees the final values.
        TAG = StringFog.decrypt("", "");

        KEY_EVENT_TYPE_A = StringFog.decrypt("", "");
        KEY_EVENT_TYPE_B = StringFog.decrypt("", "");
        KEY_EVENT_TYPE_C = StringFog.decrypt("", "");
        KEY_EVENT_TYPE_D = StringFog.decrypt("", "");

        StringFog.decrypt("", "");
        KEY_PARAMS = StringFog.decrypt("", "");
        EVENT_PREFIX = StringFog.decrypt("", "");
        KEY_FIELD_U = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        KEY_ALLOW_SUFFIX_FLAG = StringFog.decrypt("", "");
        KEY_SUFFIXED_VALUE = StringFog.decrypt("", "");
        KEY_URL = StringFog.decrypt("", "");
        KEY_FLAG_TRUE = StringFog.decrypt("", "");
        KEY_OPTIONS = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        KEY_URL_A = StringFog.decrypt("", "");
        KEY_URL_B = StringFog.decrypt("", "");
        KEY_URL_C = StringFog.decrypt("", "");
    }

    /**
     * Supplies sdkInfo (app key, version, environment, tag prefix), lastResult (read under the
     * session's own lock) and the event hub `store` that all dispatching posts to.
     */
    public final TrackingManager session;


    /**
     * Used only by resolveClassName to turn names into loaded classes.
     */
    public final AdInstance resolver;
    /**
     * Supplies the unit names, the slot and handler lookups, and the slot name that ends every
     * version tag.
     */
    public final AdUnitRegistry adUnit;
    public final AdLoader eventQueue;
    public final AdContext context;
    public final ApiDispatcher tracker;
    public ActivityLifecycleLogger lifecycleLogger = null;

    public CallContext callContext;
    public VisibilityTracker visibilityTracker;
    public JSONObject pendingJson;

    /**
     * Links the child context back to this bridge as its owner and seeds it with the unit names.
     * Then it registers the bridge with the parent context under the slot's name.
     */
    public AdQualityBridge(TrackingManager session, ApiDispatcher tracker, AdInstance resolver, AdUnitRegistry adUnit, AdContext parentContext)
    {
        this.adUnit = adUnit;
        AdContext childContext = new AdContext(new HashMap(), parentContext, null, null, true);
        childContext.owner = this;
        this.context = childContext;
        // The cast requires getUnitNames to return an ArrayList, or a ClassCastException leaves
        // the bridge unconstructed.
        ArrayList unitNames = (ArrayList) adUnit.getUnitNames();
        {
            Iterator i = unitNames.iterator();
            while (i.hasNext()) {
                // Each unit name becomes a key with a null value; a repeated name just writes the
                // same key again.
                this.context.entries.put((String) i.next(), null);
            }
        }
        parentContext.register(this, ((AdSlot) adUnit.slot).name);
        this.tracker = tracker;
        this.resolver = resolver;
        this.callContext = new CallContext(this, 13);
        this.session = session;
        this.eventQueue = new AdLoader();
    }

    /**
     * Builds a new object with app key, version, environment and the activity's fully qualified
     * class name. If a put throws, the error is logged and the object is returned with only the
     * fields written so far.
     */
    public static JSONObject buildActivityInfo(AdQualityBridge bridge, Activity activity)
    {
        TrackingManager session = bridge.session;
        JSONObject info = new JSONObject();
        try {
            info.put(EventKeys.APP_KEY , session.sdkInfo.appKey);
            info.put(EventKeys.VERSION , session.sdkInfo.version);
            info.put(EventKeys.ENVIRONMENT , session.sdkInfo.environment);
            info.put(StringFog.decrypt("", ""), activity.getClass().getName());
        } catch (JSONException e) {
            AdQualityLogger.error(AdQualityBridge.TAG,
                    StringFog.decrypt("", ""));
        }
        return info;
    }

    public static boolean isActivityAllowed(AdQualityBridge bridge, Activity activity, ArrayList allowed)
    {
        // An empty allow list admits every activity; otherwise the activity's fully qualified
        // class name must match an entry exactly.
        if (!allowed.isEmpty()) {
            if (!allowed.contains(activity.getClass().getName())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs the slot's handler with the bridge's context and the given args. An unknown slot id
     * does nothing. A slot whose handler is missing logs a load task instead. If either flag
     * differs from the slot's, the call is skipped, e.g. primaryFlag true against a slot whose
     * primaryFlag is false. Any Throwable is reported with the version tag and slot id, so nothing
     * reaches the caller.
     */
    public static void dispatchLoad(AdQualityBridge bridge, String slotId, boolean primaryFlag, boolean secondaryFlag, List args)
    {
        try {
            AdSlot slot = bridge.adUnit.findSlot(slotId);
            if (slot != null) {
                CallNode handler = bridge.adUnit.findFunction(slot.handlerId);
                if (handler == null) {
                    StringBuilder message = new StringBuilder();
                    message.append(StringFog.decrypt("", ""));
                    message.append(slotId);
                    new AdLoadTask(bridge, null, slot.handlerId, message.toString(), 1).log(bridge.getSdkVersionTag());
                } else {
                    if ((primaryFlag == slot.primaryFlag) && (secondaryFlag == slot.secondaryFlag)) {
                        SdkSettings sdkSettings = SdkSettings.getInstance();
                        boolean loggingEnabled;
                        // The flag is read under the settings object's lock so that a value
                        // another thread writes under the same lock is seen here.
                        synchronized (sdkSettings) {
                            loggingEnabled = sdkSettings.loggingEnabled;
                        }
                        if (loggingEnabled) {
                            String versionTag = bridge.getSdkVersionTag();
                            String logMessage = StringFog.decrypt("", "") + versionTag;
                            AdQualityLogger.verbose(logMessage, logMessage, slotId, false);
                        }
                        AdContext context = bridge.context;
                        // The handler gets the bridge's own context and that context's scope, so
                        // it works on the entries seeded in the constructor.
                        handler.execute(context, context.scope, bridge, args);
                    }
                }
            }
        } catch (Throwable e) {
            ErrorReporter.reportError(bridge.getSdkVersionTag(), text.TemplateFormatter.format("", "", slotId), e, null);
        }
    }

    /**
     * The tag is the session's tag prefix followed by the slot name. It names this bridge in log
     * messages and error reports.
     */
    public final String getSdkVersionTag()
    {
        StringBuilder builder = new StringBuilder();
        util.EventBuilder.appendParts(this.session.sdkInfo.tagPrefix, "", "", builder);
        builder.append(((AdSlot) this.adUnit.slot).name);
        return builder.toString();
    }

    /** Strips the marker suffix and resolves the remaining name to a loaded class name, or null. */
    public final String resolveClassName(String value)
    {
        String suffix = StringFog.decrypt("", "");
        // The caller must pass a value that ends with the marker suffix, since the last
        // suffix.length() characters are cut off without a check. A value shorter than the suffix
        // makes substring throw outside the try block.
        String baseName = value.substring(0, (value.length() - suffix.length()));
        AdInstance resolver = this.resolver;
        Class resolved = null;
        // Any Throwable from the resolver, such as a missing class or a linkage error, is
        // swallowed, and the method returns null.
        try {
            if (TextBuilder.class.getName().equals("")) {
                resolved = resolver.loadClass(baseName, false);
            } else {
                resolved = resolver.findClass(baseName);
            }
        } catch (Throwable e) {
            // an unresolvable name yields null
        }
        if (resolved != null) {
            return resolved.getName();
        }
        return null;
    }

    /**
     * Keeps the input order. Values without the marker suffix are copied unchanged. Marked values
     * are replaced by their resolved class name, and unresolvable ones are dropped, so the result
     * can be shorter than the input. For example, a plain entry and an unresolvable marked entry
     * give a one-element list.
     */
    public final ArrayList resolveClassNames(ArrayList values)
    {
        ArrayList result = new ArrayList();
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            String value = ((String) iterator.next());
            if (value.endsWith(StringFog.decrypt("", ""))) {
                String className = this.resolveClassName(value);
                if (className != null) {
                    result.add(className);
                }
            } else {
                result.add(value);
            }
        }
        return result;
    }

    /**
     * Returns a new object on each call, so dispatchEvent can merge a payload into it without
     * touching shared state. If a put throws, the error is logged and the fields written so far
     * are returned.
     */
    public final JSONObject buildBaseJson()
    {
        TrackingManager session = this.session;
        JSONObject base = new JSONObject();
        try {
            base.put(EventKeys.APP_KEY, session.sdkInfo.appKey);
            base.put(EventKeys.ENVIRONMENT, session.sdkInfo.environment);
            base.put(EventKeys.VERSION, session.sdkInfo.version);
        } catch (JSONException e) {
            StringBuilder message = new StringBuilder();
            message.append(StringFog.decrypt("", ""));
            message.append(e.getLocalizedMessage());
            AdQualityLogger.error(AdQualityBridge.TAG, message.toString());
        }
        return base;
    }

    /**
     * Changes the given payload and returns that same object, or returns null when a marked string
     * value cannot be resolved. Nested objects and non-string array contents are left as they are.
     */
    public final JSONObject processPayload (JSONObject payload) {
        // The URL is read before its key is removed; it is later used only as the prefix of the
        // suffixed value.
        String url = payload.optString(AdQualityBridge.KEY_URL);
        payload.remove(AdQualityBridge.KEY_URL);
        if (payload.optBoolean(AdQualityBridge.KEY_ALLOW_SUFFIX_FLAG)) {
            TrackingManager session = this.session;
            ParsedConfig config;
            // lastResult is read under the session's lock, so another thread that sets it under
            // the same lock is seen here.
            synchronized (session) {
                config = session.lastResult;
            }

            if (config != null) {
                // The allow flag is removed only when a non-empty secondary value exists. Then the
                // suffixed field is the URL followed by that value, e.g. URL "u" and value "s"
                // give "us". Otherwise the flag stays in the payload.
                if (!TextUtils.isEmpty(config.secondaryValue)) {
                    payload.remove(AdQualityBridge.KEY_ALLOW_SUFFIX_FLAG);
                    StringBuilder sb = new StringBuilder();
                    sb.append(url);
                    sb.append(config.secondaryValue);
                    try {
                        payload.put(AdQualityBridge.KEY_SUFFIXED_VALUE, sb.toString());
                    } catch (JSONException e) {
                    }
                }
                // This flag depends only on config.enabled, not on whether a suffixed value was
                // written.
                if (config.enabled) {
                    try {
                        payload.put(AdQualityBridge.KEY_FLAG_TRUE, true);
                    } catch (JSONException e) {
                    }
                }
            }
        }
        // The iteration starts after the fields above are added, so the suffixed value is also
        // checked for the marker.
        Iterator<String> keys = payload.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = payload.opt(key);

            if (value instanceof String) {
                String valueStr = ((String) value);
                if (valueStr.endsWith(StringFog.decrypt("", ""))) {
                    String className = resolveClassName(valueStr);
                    if (className == null) {
                        String sdkVersionTag = getSdkVersionTag();

                        StringBuilder sb = new StringBuilder();
                        TextBuilder.append("", "", valueStr, sb);
                        String reason = TextBuilder.finish("", "", sb);
                        String message = TextBuilder.build("", "", sdkVersionTag, new StringBuilder());
                        AdQualityLogger.verbose(message, message, reason, false);

                        // One unresolvable string aborts the whole payload, unlike arrays, where
                        // unresolvable entries are just dropped.
                        return null;
                    }
                    try {
                        // Only an existing key is overwritten here, so the key set being iterated
                        // keeps the same keys.
                        payload.put(key, className);
                    } catch (JSONException e) {
                    }
                }
            } else if (value instanceof JSONArray) {
                try {
                    // The array is rebuilt from the resolved list, so its length can shrink when
                    // marked entries fail to resolve.
                    ArrayList processed = resolveClassNames(JsonUtils.toList((JSONArray) value));
                    payload.put(key, new JSONArray(processed));
                } catch (JSONException e) {
                }
            }

        }
        return payload;
    }


    /**
     * Does nothing when processing returns null or the payload lacks the parser key. The target
     * comes from the URL key that matches event type A, B or C. Any other type leaves it null, but
     * a parsed result is still posted.
     */
    public final void handleAdResponse(String eventType, AdEvent adEvent)
    {
        JSONObject payload = this.processPayload(adEvent.payload);
        if (payload != null) {
            if (payload.has(StringFog.decrypt("", ""))) {
                String parserKey = StringFog.decrypt("", "");
                String target = null;
                EventPayloadParser parsed = EventPayloadParser.parse(payload.optString(parserKey, null));
                if (eventType.equals(KEY_EVENT_TYPE_A)) {
                    target = payload.optString(KEY_URL_A, null);
                } else if (eventType.equals(KEY_EVENT_TYPE_B)) {
                    target = payload.optString(KEY_URL_B, null);
                } else if (eventType.equals(KEY_EVENT_TYPE_C)) {
                    target = payload.optString(KEY_URL_C, null);
                }
                if (parsed != null) {
                    AdEventPoster poster = AdEventPoster.getInstance();
                    // The task is posted under the poster's lock and runs later on the poster's
                    // handler thread, not on the caller's thread.
                    synchronized (poster) {
                        poster.handler.post(new MapPutTask(poster, target, parsed));
                    }
                }
            }
        }
    }

    /**
     * For the display and close events, the listener is called at once on the caller's thread.
     * Every event is then also posted to the hub's handler. A missing ad type reads as 0 through
     * optInt, and a null listener skips the callback.
     */
    public final void dispatchEvent(String eventType, JSONObject payload)
    {
        boolean displayed = eventType.equals(StringFog.decrypt("", ""));
        TrackingManager session = this.session;
        if (displayed) {
            AdEventHub hub = session.store;
            int adType = payload.optInt(EventKeys.AD_TYPE);
            AdEventListener listener = hub.listener;
            if (listener != null) {
                listener.adDisplayed(payload.optString(EventKeys.APP_KEY), ISAdQualityAdType.fromInt(adType));
            }
        } else {
            if (eventType.equals(StringFog.decrypt("", ""))) {
                AdEventListener listener = session.store.listener;
                if (listener != null) {
                    listener.adClosed(payload.optString(EventKeys.APP_KEY), ISAdQualityAdType.fromInt(payload.optInt(EventKeys.AD_TYPE)));
                }
            }
        }
        // Mapped event types get the base fields plus the payload. The copy lets the queued
        // runnable hold an object that later changes to merged or payload cannot reach.
        JSONObject merged = this.buildBaseJson();
        JsonUtils.merge(merged, payload, false);
        JSONObject snapshot = JsonUtils.copy(merged, false);
        if (eventType.equals(EventKeys.EVENT_GAMMA)) {
            AdEventHub hub = session.store;
            hub.handler.post(new EventDispatchRunnable(hub, AdEventHub.CALLBACK_GAMMA, snapshot));
        } else {
            if (eventType.equals(EventKeys.EVENT_DELTA)) {
                AdEventHub hub = session.store;
                hub.handler.post(new EventDispatchRunnable(hub, AdEventHub.CALLBACK_DELTA, snapshot));
            } else {
                if (eventType.equals(EventKeys.EVENT_BETA)) {
                    AdEventHub hub = session.store;
                    hub.handler.post(new EventDispatchRunnable(hub, AdEventHub.CALLBACK_BETA, snapshot));
                } else {
                    if (eventType.equals(EventKeys.EVENT_ALPHA)) {
                        AdEventHub hub = session.store;
                        hub.handler.post(new EventDispatchRunnable(hub, AdEventHub.CALLBACK_ALPHA, snapshot));
                    } else {
                        if (eventType.equals(EventKeys.EVENT_EPSILON)) {
                            AdEventHub hub = session.store;
                            hub.handler.post(new EventDispatchRunnable(hub, AdEventHub.CALLBACK_EPSILON, snapshot));
                        } else {
                            if (eventType.equals(EventKeys.EVENT_ETA)) {
                                AdEventHub hub = session.store;
                                hub.handler.post(new EventDispatchRunnable(hub, AdEventHub.CALLBACK_ETA, snapshot));
                            } else {
                                if (eventType.equals(EventKeys.EVENT_ZETA)) {
                                    AdEventHub hub = session.store;
                                    hub.handler.post(new EventDispatchRunnable(hub, AdEventHub.CALLBACK_ZETA, snapshot));
                                } else {
                                    // unmapped events are forwarded with the original payload
                                    AdEventHub hub = session.store;
                                    // Unmapped types post the caller's payload object itself,
                                    // without the base fields, so later changes to it before the
                                    // runnable executes are seen.
                                    hub.handler.post(new EventDispatchRunnable(hub, eventType, payload));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
