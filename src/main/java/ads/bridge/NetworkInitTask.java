/*
 * One link in a task chain that starts a cache request for a key and then queues the next link.
 */
package ads.bridge;

/** Requests the stored network's configuration, then runs the chain's next task. */
public final class NetworkInitTask extends Task {
    public final CacheStoreTask store;
    public final String key;

    public NetworkInitTask(CacheStoreTask store, String key) {
        this.store = store;
        this.key = key;
    }

    @Override
    public final void run() {
        // store.next is queued on completion whatever the success flag says.
        store.cache.startRequest(store.context, key, key, store.provider, success -> Dispatcher.enqueue(store.next));
    }
}
