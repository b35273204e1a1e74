/*
 * Task that, unless the manager has been stopped, registers a fresh EventLogger for a network
 * under its lower-cased key. It then posts a NetworkInitTask for that key.
 */
package ads.bridge;

import android.content.Context;

import java.util.Locale;

public final class CacheStoreTask extends Task {
	public final AdQualityManager cache;
	public final String key;
	public final Context context;
	public final AdNetworkAdapter provider;
	public final Task next;

	public CacheStoreTask(
			AdQualityManager adManager,
			String cacheKey, Context appContext,
			AdNetworkAdapter networkAdapter, Task nextTask) {
		this.cache = adManager;
		this.key = cacheKey;
		this.context = appContext;
		this.provider = networkAdapter;
		this.next = nextTask;
	}

	@Override
	public final void run() {
		if (!this.cache.stopped.get()) {
			// Locale.ROOT keeps the lower-casing independent of the device language.
			String lowerKey = this.key.toLowerCase(Locale.ROOT);
			ImpressionTracker listener = this.cache.initListener;
			// Nothing is registered or posted when no init listener is set.
			if (listener != null) {
				listener.networkLoggers.put(lowerKey, new EventLogger(lowerKey));
				Dispatcher.post(new NetworkInitTask(this, lowerKey));
			}
		}
	}
}
