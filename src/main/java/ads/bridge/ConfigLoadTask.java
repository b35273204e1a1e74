/*
 * Runs once a report task hands over a JSON payload: it applies the payload to the remote config,
 * works out which config path to fetch, builds the request URL from the server base URL plus that
 * path, and starts a one-off background fetch. The path comes from a nested object in the shared
 * AdConfigHolder JSON. When that object is absent, it falls back to the holder's primary or
 * secondary default, chosen by its useSecondary flag. A reload is requested when the config flags
 * it and the stored hash no longer matches the current one. No fetch starts if the fetcher is
 * already running or the URL is empty.
 */
package ads.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import ads.callback.ReportCallback;
import callbacks.IndexedCallback;
import util.EventBuilder;

public final class ConfigLoadTask extends Task {
	public final TimestampedReportTask parent;
	public final JSONObject payload;

	public ConfigLoadTask(TimestampedReportTask handler, JSONObject json) {
		this.parent = handler;
		this.payload = json;
	}

	@Override
	public final void run() {
		ReportCallback controller = this.parent.callback;
		JSONObject jsonObject = this.payload;
		((ActivityTimer)controller.timer).remoteConfig.update(jsonObject);
		ActivityTimer activity = (ActivityTimer)controller.timer;
		ConfigFetcher updater = activity.fetcher;
		ServerConfig adNetworks = activity.serverConfig;
		String configKey;
		// Both branches read the same nested override and differ only in which default path is
		// used when the override is missing.
		if (!AdConfigHolder.getInstance().useSecondary) {
			AdConfigHolder store = AdConfigHolder.getInstance();
			JSONObject adNetworkConfig;
			// The JSON snapshot is read under the holder's lock, while the default path fields are
			// read outside it.
			synchronized(store) {
				adNetworkConfig = (JSONObject)store.json;
			}
			String defaultValue = store.primaryPath;
			adNetworkConfig = adNetworkConfig.optJSONObject(StringFog.decrypt("", ""));
			if (adNetworkConfig != null) {
				configKey = adNetworkConfig.optString(StringFog.decrypt("", ""), defaultValue);
			} else {
				configKey = defaultValue;
			}
		} else {
			AdConfigHolder store = AdConfigHolder.getInstance();
			JSONObject adNetworkConfig;
			synchronized(store) {
				adNetworkConfig = (JSONObject)store.json;
			}
			String defaultValue = store.secondaryPath;
			adNetworkConfig = adNetworkConfig.optJSONObject(StringFog.decrypt("", ""));
			if (adNetworkConfig != null) {
				configKey = adNetworkConfig.optString(StringFog.decrypt("", ""), defaultValue);
			} else {
				configKey = defaultValue;
			}
		}

		String baseUrl = adNetworks.baseUrl;
		StringBuilder urlBuilder = new StringBuilder();
		// A null base URL or config key is treated as empty, so the URL is simply whichever part
		// exists.
		EventBuilder.appendParts(baseUrl == null ? "" : baseUrl, "", "", urlBuilder);
		String urlString = urlBuilder.append(configKey == null ? "" : configKey).toString();
		ActivityTimer timer = (ActivityTimer)controller.timer;
		EventLogger adEvent = timer.eventLogger;
		Context context = timer.context;
		AdConfigHolder cacheHelper = AdConfigHolder.getInstance();
		JSONObject stateJson;
		synchronized(cacheHelper) {
			stateJson = (JSONObject)cacheHelper.json;
		}
		// Reload only when the config flag is set and the saved hash differs from the recomputed
		// one; for example, flag true with equal hashes gives false.
		boolean updateDueToHash = stateJson.optBoolean(cacheHelper.reloadKey, false)
				&& cacheHelper.savedHash != cacheHelper.currentHash();
		IndexedCallback callback = new IndexedCallback(controller, 12);
		updater.getClass();
		if (!TextUtils.isEmpty(urlString)) {
			RequestQueue adNetworkUpdate = new RequestQueue(jsonObject, urlString, adEvent, context, updateDueToHash);
			// When a fetch is already in progress, this request is dropped after an error is
			// logged.
			if (updater.running) {
				String tag = ConfigFetcher.TAG;
				String msg = StringFog.decrypt("", "");
				AdQualityLogger.error(tag, msg);
				return;
			}

			FetchTask updateRunnable = new FetchTask(updater, callback, adNetworkUpdate);
			try {
				// A new single-thread executor is created per fetch; shutdown lets the queued task
				// finish and then releases the thread.
				ExecutorService executor = Executors.newSingleThreadExecutor();
				executor.execute(updateRunnable);
				executor.shutdown();
			} catch (Throwable t) {
				BaseEventHandler.logError(Constants2.defaultValue, StringFog.decrypt("", ""), t, false);
			}
		} else {
			String msg = StringFog.decrypt("", "");
			AdQualityLogger.verbose(ConfigFetcher.TAG, ConfigFetcher.TAG, msg, true);
		}

	}
}
