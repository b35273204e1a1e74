/*
 * An adapter base that gives empty bodies for every activity lifecycle callback and every
 * visibility callback, so a subclass overrides only the events it needs, as ActivityTracker does
 * with resumed and destroyed. The attached and detached hooks belong to neither interface and are
 * also empty.
 */
package ads.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public abstract class ActivityCallbacks implements Application.ActivityLifecycleCallbacks, ActivityVisibilityListener {

    public void onActivityAttached(Activity activity) {
    }

    public void onActivityDetached(Activity activity) {
    }

    @Override
    public void onActivityShown(Activity activity) {
    }

    @Override
    public void onActivityHidden(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
