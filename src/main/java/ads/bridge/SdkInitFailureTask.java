package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import util.EventBuilder;

public final class SdkInitFailureTask extends Task3 {
    public final AdapterInitContext context;

    public SdkInitFailureTask(AdapterInitContext context) {
        this.context = context;
    }

    @Override
    public final void run() {
        AdQualityManager manager = this.context.manager;
        HashMap pending;
        synchronized (manager) {
            pending = manager.pending;
        }
        if (!pending.containsKey(this.context.entry.config.id)) {
            ImpressionTracker tracker = this.context.manager.initListener;
            if (tracker == null) {
                return;
            }
            Dispatcher.post(new FailureTask(tracker, this.context.entry.config.id, LogLevel.ERROR));
            JSONObject json = AdQualityManager.buildSessionJson(this.context.manager, this.context.entry);
            try {
                json.put(StringFog.decrypt("", ""), false);
            } catch (JSONException e) {
            }
            HashMap results;
            synchronized (this.context.manager) {
                results = this.context.manager.results;
            }
            results.put(this.context.entry.config.id, json);
            EventLogger logger = tracker.getLogger(this.context.entry.config.id);
            String status = null;
            if (logger != null) {
                status = logger.formatStatus(logger.level);
            }
            HashMap pendingAfter;
            synchronized (this.context.manager) {
                pendingAfter = this.context.manager.pending;
            }
            pendingAfter.put(this.context.entry.config.id, status);
            AdapterEntry entry = this.context.entry;
            boolean requiresNewerSdk;
            synchronized (entry) {
                requiresNewerSdk = entry.settings.requiresNewerSdk();
            }
            if (requiresNewerSdk) {
                AdQualityCallback callback;
                synchronized (this.context.manager) {
                    callback = this.context.manager.adQualityCallback;
                }
                StringBuilder builder = new StringBuilder();
                EventBuilder.appendParts(this.context.entry.config.name, "", "", builder);
                callback.adQualitySdkInitFailed(ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK, BaseEventHandler.finishMessage("", "", builder.append(this.context.entry.settings.getDescription()).append(StringFog.decrypt("", "")).append(this.context.entry.resolveMatchingValue())));
            }
            BaseEventHandler.logEvent(StringFog.decrypt("", ""), status, null, true, true, false);
        }
    }
}
