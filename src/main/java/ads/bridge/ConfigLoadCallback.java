/*
 * Runs once a configuration load completes. It parses and publishes the configuration, then builds
 * one AdQualityBridge for each slot that is not skipped. Each bridge's events are filtered by the
 * ad types cached in AdConfigHolder and turned into posted load, update or listener work. Each
 * bridge also gets one event and report task triggered. The init listener is then notified and the
 * load is logged. onFailure is the error path: it marks this configuration's entry in the
 * manager's results as false, notifies the listener through a failure task, and reports the
 * throwable.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import registry.AdUnitRegistry;

public final class ConfigLoadCallback extends Task {
    public final ConfigOwner owner;

    public ConfigLoadCallback(ConfigOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        TrackingManager trackingManager = owner.trackingManager;
        ConfigState configState = trackingManager.config;
        // The configuration is parsed only once. Later runs reuse configState.parsed.
        if (configState.parsed == null) {
            JSONObject configurationDataObject = configState.raw.optJSONObject(ConfigState.KEY_CONFIG);
            configState.parsed = new ParsedConfig(configurationDataObject);
        }

        ParsedConfig parsedConfig = configState.parsed;
        if (parsedConfig != null) {
            // lastResult is written under the manager's lock so that readers holding the same lock
            // see a complete object.
            synchronized (trackingManager) {
                trackingManager.lastResult = parsedConfig;
            }

            // The global ConfigEntry.parsedConfig is replaced only when settings are enabled.
            // Otherwise it keeps its earlier value.
            if (trackingManager.settings.isEnabled()) {
                ConfigEntry.parsedConfig = parsedConfig;
            }
        }

        AdContext adContext = configState.createContext();
        String settingsKey = StringFog.decrypt("", "");
        // The shared settings instance is registered in a context under a fixed key before any
        // bridge is created.
        adContext.register(trackingManager.settings, settingsKey);
        for (String key : (Set<String>) configState.getSlots().keySet()) {
            AdSlot slot = (AdSlot) configState.getSlots().get(key);
            // Skipped slots get no bridge, so none of the later per-bridge work happens for them.
            if (!slot.skipped) {
                AdUnitRegistry slotChain = trackingManager.chainToThis(slot);
                ApiDispatcher cache = trackingManager.cache;
                AdInstance settings = trackingManager.settings;
                AdContext slotContext = configState.createContext();
                AdQualityBridge session = new AdQualityBridge(trackingManager, cache, settings, slotChain, slotContext);
                trackingManager.items.add(session);
            }
        }
        synchronized (trackingManager) {
            // Each bridge is registered with the scheduler under its slot name only while settings
            // are active. The item list is read under the manager's lock.
            if (trackingManager.settings.isActive()) {
                for (AdQualityBridge ad : (ArrayList<AdQualityBridge>) trackingManager.getItems()) {
                    configState.createContext().scheduler.register(ad, ((AdSlot) ad.adUnit.slot).name);
                }
            }
        }

        // Events are handled per bridge, in the order getEvents returns them.
        for (AdQualityBridge bridge : (ArrayList<AdQualityBridge>) trackingManager.getItems()) {
            for (AdEvent event : (ArrayList<AdEvent>) bridge.adUnit.getEvents()) {
                AdConfigHolder adConfig = AdConfigHolder.getInstance();
                // The ad-type list is built lazily from the holder's JSON. The JSON reference is
                // read under the holder's lock. Integers that ISAdQualityAdType.fromInt cannot map
                // are dropped. When the types key is absent, cachedTypes stays null, so this block
                // runs again for the next event and every event is allowed.
                if (adConfig.cachedTypes == null) {
                    JSONObject configData;
                    synchronized (adConfig) {
                        configData = (JSONObject) adConfig.json;
                    }
                    JSONArray typeArray = configData.optJSONArray(adConfig.typesKey);
                    ArrayList types = null;
                    if (typeArray != null) {
                        types = new ArrayList();
                        for (int j = 0; j < typeArray.length(); j++) {
                            ISAdQualityAdType adQualityAdType = ISAdQualityAdType.fromInt(typeArray.optInt(j));
                            if (adQualityAdType != null) {
                                types.add(adQualityAdType);
                            }
                        }
                    }
                    adConfig.cachedTypes = types;
                }

                List<ISAdQualityAdType> list = adConfig.cachedTypes;
                ISAdQualityAdType adType = event.adType;
                // Events whose known ad type is in the list are skipped
                boolean allowed = (list == null || adType == ISAdQualityAdType.UNKNOWN) || !list.contains(adType);
                // With a cached list holding one type, an event of that type is skipped. An event
                // of any other type, or of UNKNOWN, goes on to be handled.
                if (!allowed) {
                    continue;
                }
                String eventType = event.name;
                int action = -1;
                // This is a string switch: the hash code picks a case and equals confirms the
                // name. Any unmatched name leaves action at -1, so no branch below runs for that
                // event.
                switch (eventType.hashCode()) {
                    case -1825565413:
                        if (eventType.equals(AdQualityBridge.KEY_EVENT_TYPE_D)) {
                            action = 3;
                            break;
                        }
                        break;
                    case -1655966961:
                        if (eventType.equals(AdQualityBridge.KEY_EVENT_TYPE_A)) {
                            action = 0;
                            break;
                        }
                        break;
                    case -787751952:
                        if (eventType.equals(AdQualityBridge.KEY_EVENT_TYPE_C)) {
                            action = 2;
                            break;
                        }
                        break;
                    case 3619493:
                        if (eventType.equals(AdQualityBridge.KEY_EVENT_TYPE_B)) {
                            action = 1;
                            break;
                        }
                        break;
                    case 1144592183:
                        if (eventType.equals(AdQualityBridge.KEY_FIELD_U)) {
                            action = 4;
                            break;
                        }
                        break;
                }

                switch (action) {
                    // Update path. A null processed payload means nothing is posted, but
                    // handleAdResponse still runs.
                    case 0: {
                        JSONObject eventData = bridge.processPayload(event.payload);
                        if (eventData != null) {
                            ImpressionTracker tracker = null;
                            String nodeId = event.nodeId;
                            // An empty node id gives a null tracker. An id that matches no
                            // function reports an error, and the update is still posted with a
                            // null tracker.
                            if (!TextUtils.isEmpty(nodeId)) {
                                CallNode node = null;
                                if (nodeId != null) {
                                    node = bridge.adUnit.findFunction(nodeId);
                                }

                                if (node != null) {
                                    tracker = new ImpressionTracker(bridge, node, nodeId, false, 27);
                                } else {
                                    String versionTag = bridge.getSdkVersionTag();
                                    StringBuilder builder = new StringBuilder();
                                    BaseEventHandler.appendTo("", "", nodeId, builder);
                                    ErrorReporter.reportError(versionTag, BaseEventHandler.buildString("", "", builder), null, null);
                                }
                            }
                            AdQualityCallback failedLoadCallback = new AdQualityCallback(bridge, false);
                            AdQualityCallback loadCallback = new AdQualityCallback(bridge, true);
                            AdLoader adLoader = bridge.eventQueue;
                            // The true-flag callback is passed first and the false-flag one
                            // second. The kind-4 adapter forwards paused and resumed activities to
                            // this bridge.
                            DualWebCallbackHandler loadedListener = new DualWebCallbackHandler(loadCallback, failedLoadCallback);
                            ActivityCallbackAdapter activityCallbacks = new ActivityCallbackAdapter(bridge, 4);
                            Dispatcher.post(new UpdateTask(adLoader, eventData, tracker, loadedListener, activityCallbacks));
                        }
                        bridge.handleAdResponse(AdQualityBridge.KEY_EVENT_TYPE_A, event);
                        break;
                    }
                    case 1: {
                        JSONObject configData2 = bridge.processPayload(event.payload);
                        if (configData2 != null) {
                            String templateId = event.url;
                            ViewEventHandler success = new ViewEventHandler(bridge, true);
                            ViewEventHandler failed = new ViewEventHandler(bridge, false);
                            // Without a template id, the load is posted with no template. With an
                            // id that matches no function, only an error is reported and no load
                            // is posted, unlike the update path.
                            if (!TextUtils.isEmpty(templateId)) {
                                CallNode templateNode = null;
                                if (templateId != null) {
                                    templateNode = bridge.adUnit.findFunction(templateId);
                                }

                                if (templateNode != null) {
                                    TemplateTask template = new TemplateTask(16, bridge, templateNode, false);
                                    AdLoader adLoader3 = bridge.eventQueue;
                                    ForwardingViewListener forwardingAdView = new ForwardingViewListener(success, failed);
                                    Dispatcher.post(new LoadWithViewTask(adLoader3, configData2, template, forwardingAdView));
                                } else {
                                    String versionTag = bridge.getSdkVersionTag();
                                    StringBuilder builder = new StringBuilder();
                                    BaseEventHandler.appendTo("", "", templateId, builder);
                                    ErrorReporter.reportError(versionTag, BaseEventHandler.buildString("", "", builder), null, null);
                                }

                            } else {
                                AdLoader adLoader4 = bridge.eventQueue;
                                ForwardingViewListener forwardingAdView = new ForwardingViewListener(success, failed);
                                Dispatcher.post(new LoadWithViewTask(adLoader4, configData2, null, forwardingAdView));
                            }
                        }
                        bridge.handleAdResponse(AdQualityBridge.KEY_EVENT_TYPE_B, event);
                        break;
                    }
                    case 2: {
                        JSONObject data2 = bridge.processPayload(event.payload);
                        if (data2 != null) {
                            // The false-flag callback is built first but passed second to
                            // MirroredCallbacks.
                            LoadCallback loadCallback = new LoadCallback(bridge, false);
                            LoadCallback failedCallback = new LoadCallback(bridge, true);
                            AdLoader adLoader = bridge.eventQueue;
                            MirroredCallbacks dualListener = new MirroredCallbacks(failedCallback, loadCallback);
                            Dispatcher.post(new LoadTask(adLoader, data2, dualListener));
                        }
                        bridge.handleAdResponse(AdQualityBridge.KEY_EVENT_TYPE_C, event);
                        break;
                    }
                    case 3: {
                        // The lifecycle logger is created and registered with the global
                        // ListenerRegistry only once per bridge, so later events of this type are
                        // ignored. This path never calls handleAdResponse.
                        if (bridge.lifecycleLogger == null) {
                            ArrayList resolvedClassNames = bridge.resolveClassNames(event.params);
                            bridge.lifecycleLogger = new ActivityLifecycleLogger(bridge, resolvedClassNames);
                            ListenerRegistry listenerRegistry = ListenerRegistry.getInstance();
                            ActivityLifecycleLogger activityLifecycleLogger = bridge.lifecycleLogger;
                            synchronized (listenerRegistry) {
                                listenerRegistry.listeners.add(activityLifecycleLogger);
                            }
                        }
                        break;
                    }
                    case 4: {
                        // Each event of this type replaces the bridge's visibility tracker with a
                        // new one built from the resolved class names.
                        ArrayList resolvedClassNames3 = bridge.resolveClassNames(event.params);
                        AdUnitRegistry chain = new AdUnitRegistry(18, bridge, resolvedClassNames3, false);
                        bridge.visibilityTracker = new VisibilityTracker(chain);
                        break;
                    }
                }
            }
            String eventName = StringFog.decrypt("", "");
            // The same pending list is shared by three tasks: one run on the main thread, one
            // posted, and one executed.
            ArrayList pending = new ArrayList();
            Dispatcher.runMain(new EventTask(bridge, eventName, pending));
            Dispatcher.post(new ReportTask(bridge, eventName, pending));
            SafeTask checkAndRenew = new SafeTask(bridge, eventName, pending);
            // Any throwable from Dispatcher.execute is discarded, so one bridge's failure does not
            // stop the rest of the loop.
            try {
                Dispatcher.execute(new PresenterReleaseTask(checkAndRenew));
            } catch (Throwable ignored) {
            }
        }

        // The init listener, if set, is notified even when no slots produced bridges.
        ImpressionTracker initListener = owner.adQualityManager.initListener;
        if (initListener != null) {
            String adUnitId = owner.adUnitId;
            NullSignal signal = NullSignal.INSTANCE;
            Dispatcher.post(new AdRequestTask(initListener, adUnitId, signal));
        }

        AdQualityLogger.debugForced(StringFog.decrypt("", ""), owner.trackingManager.config.name + StringFog.decrypt("", ""));
    }

    @Override
    public void onFailure(Throwable th) {
        // The results map reference is read under the manager's lock. The entry for this
        // configuration's key then gets a false value, and a JSONException is logged rather than
        // rethrown.
        try {
            AdQualityManager manager = owner.adQualityManager;
            HashMap results;
            synchronized (manager) {
                results = manager.results;
            }
            ((JSONObject) results.get(owner.trackingManager.config.key)).put(StringFog.decrypt("", ""), false);
        } catch (JSONException e) {
            String tag = StringFog.decrypt("", "");
            AdQualityLogger.logError(tag, tag, StringFog.decrypt("", ""), e, null, false);
        }

        // Mirrors the success path but posts a FailureTask with LogLevel.INSTANCE as the signal.
        ImpressionTracker initListener = owner.adQualityManager.initListener;
        if (initListener != null) {
            String adUnitId = owner.adUnitId;
            LogLevel signal = LogLevel.INSTANCE;
            Dispatcher.post(new FailureTask(initListener, adUnitId, signal));
        }

        // The throwable is reported together with this configuration's name, with all three flags
        // set to true.
        BaseEventHandler.reportFailure(StringFog.decrypt("", ""), BaseEventHandler.buildString("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(owner.trackingManager.config.name)), th, true, true, true);
        AdQualityLogger.forceError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + owner.trackingManager.config.name + StringFog.decrypt("", ""));
    }
}
