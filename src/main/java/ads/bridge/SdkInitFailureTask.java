/*
 * Handles an ad quality initialization failure for one tracked network key, at most once for each
 * key. If the key is not yet pending and an init listener exists, it posts an error FailureTask,
 * stores a session JSON marked false as the key's result, and records the logger status in the
 * pending map. It then notifies the ad quality callback when the network needs a newer SDK, and
 * reports the failure. Each read of the manager's maps is taken under the manager's lock, but the
 * writes happen outside it.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import util.EventBuilder;

public final class SdkInitFailureTask extends Task {
    public final ConfigOwner context;

    public SdkInitFailureTask(ConfigOwner context) {
        this.context = context;
    }

    @Override
    public final void run() {
        AdQualityManager manager = this.context.adQualityManager;
        HashMap pending;
        synchronized (manager) {
            pending = manager.pending;
        }
        // The pending map acts as a guard: once this run adds the key, even with a null status,
        // later runs for the same key do nothing.
        if (!pending.containsKey(this.context.trackingManager.config.key)) {
            ImpressionTracker tracker = this.context.adQualityManager.initListener;
            // Without an init listener nothing is recorded or reported, and the key stays out of
            // pending, so a later run can still handle it.
            if (tracker == null) {
                return;
            }
            Dispatcher.post(new FailureTask(tracker, this.context.trackingManager.config.key, LogLevel.ERROR));
            JSONObject json = AdQualityManager.buildSessionJson(this.context.adQualityManager, this.context.trackingManager);
            try {
                // A JSONException here is ignored, and the result is stored without the flag.
                json.put(StringFog.decrypt("", ""), false);
            } catch (JSONException e) {
            }
            HashMap results;
            synchronized (this.context.adQualityManager) {
                results = this.context.adQualityManager.results;
            }
            results.put(this.context.trackingManager.config.key, json);
            EventLogger logger = tracker.getLogger(this.context.trackingManager.config.key);
            String status = null;
            if (logger != null) {
                // The status stays null when the tracker has no logger for this key.
                status = logger.formatStatus(logger.level);
            }
            HashMap pendingAfter;
            synchronized (this.context.adQualityManager) {
                pendingAfter = this.context.adQualityManager.pending;
            }
            pendingAfter.put(this.context.trackingManager.config.key, status);
            TrackingManager entry = this.context.trackingManager;
            boolean requiresNewerSdk;
            synchronized (entry) {
                requiresNewerSdk = entry.settings.requiresNewerSdk();
            }
            // Only this case calls the ad quality callback; the failure report below runs either
            // way.
            if (requiresNewerSdk) {
                AdQualityCallback callback;
                synchronized (this.context.adQualityManager) {
                    callback = this.context.adQualityManager.adQualityCallback;
                }
                StringBuilder builder = new StringBuilder();
                // The message is built from the config name, then the instance id, a fixed
                // separator and the prepared ad URL.
                EventBuilder.appendParts(this.context.trackingManager.config.name, "", "", builder);
                callback.adQualitySdkInitFailed(ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK, BaseEventHandler.buildString("", "", builder.append(this.context.trackingManager.settings.getInstanceId()).append(StringFog.decrypt("", "")).append(this.context.trackingManager.prepareAdUrl())));
            }
            BaseEventHandler.reportFailure(StringFog.decrypt("", ""), status, null, true, true, false);
        }
    }
}
