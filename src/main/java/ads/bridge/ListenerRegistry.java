/*
 * Fans out activity lifecycle events process-wide: each callback received is passed on, in list
 * order, to every entry of listeners. Dispatch iterates a snapshot taken under the registry lock,
 * so a listener added or removed during a dispatch only affects later events.
 */
package ads.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

public final class ListenerRegistry implements Application.ActivityLifecycleCallbacks {
    private static ListenerRegistry instance;
    /**
     * Every element must implement Application.ActivityLifecycleCallbacks; any other element makes
     * copy fail with ArrayStoreException.
     */
    public final ArrayList listeners = new ArrayList();

    /**
     * Created lazily on the first call; synchronized so that concurrent first calls share one
     * instance.
     */
    public static synchronized ListenerRegistry getInstance() {
        if (instance == null) {
            instance = new ListenerRegistry();
        }
        return instance;
    }

    private synchronized Application.ActivityLifecycleCallbacks[] copy() {
        return (Application.ActivityLifecycleCallbacks[]) listeners.toArray(new Application.ActivityLifecycleCallbacks[0]);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle state) {
        // An exception from one listener stops delivery of that event to the listeners after it.
        for (Application.ActivityLifecycleCallbacks c : copy()) c.onActivityCreated(activity, state);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        for (Application.ActivityLifecycleCallbacks c : copy()) c.onActivityStarted(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        for (Application.ActivityLifecycleCallbacks c : copy()) c.onActivityResumed(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        for (Application.ActivityLifecycleCallbacks c : copy()) c.onActivityPaused(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        for (Application.ActivityLifecycleCallbacks c : copy()) c.onActivityStopped(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle state) {
        for (Application.ActivityLifecycleCallbacks c : copy()) c.onActivitySaveInstanceState(activity, state);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        for (Application.ActivityLifecycleCallbacks c : copy()) c.onActivityDestroyed(activity);
    }
}
