/*
 * A lazily created singleton that remembers the most recently resumed activity. On first use it
 * registers itself with ListenerRegistry so that it receives lifecycle events.
 */
package ads.bridge;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityTracker extends ActivityCallbacks {
    public static ActivityTracker instance;
    public WeakReference<Activity> current;

    public static synchronized ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
            ListenerRegistry registry = ListenerRegistry.getInstance();
            synchronized (registry) {
                registry.listeners.add(instance);
            }
        }
        return instance;
    }

    public Activity getCurrentActivity() {
        return this.current == null ? null : this.current.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Held weakly so the tracker never keeps an activity alive; getCurrentActivity returns
        // null once the activity has been collected.
        this.current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the current one, so destroying an older
        // activity keeps the newer reference.
        if (getCurrentActivity() == activity) {
            this.current = null;
        }
    }
}
