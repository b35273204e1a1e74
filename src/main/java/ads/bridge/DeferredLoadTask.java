/*
 * Background task that reads a value from a CallContext by key, then posts an EventRunnable
 * carrying that value through the Dispatcher.
 */
package ads.bridge;

public final class DeferredLoadTask extends Task {
  public final CallContext store;
  public final String key;
  public final CallContext callback;

  public DeferredLoadTask(CallContext store, String key, CallContext callback) {
    this.store = store;
    this.key = key;
    this.callback = callback;
  }

  @Override
  public final void run() {
    String value = store.getValue(key);
    // The EventRunnable receives this task, which gives it access to the stored callback.
    Dispatcher.post(new EventRunnable(this, value));
  }
}
