/*
 * ActivityCallbacks subclass that keeps a reference to an InitTask.
 */
package ads.bridge;

public final class LifecycleCallback extends ActivityCallbacks {
    public final InitTask task;

    public LifecycleCallback(InitTask task) {
        this.task = task;
    }
}
