/*
 * Turns activity lifecycle callbacks into named events that carry the callback's arguments. Each
 * callback builds an argument list and calls dispatch. For created and save-state the list holds
 * the activity and its Bundle; for the rest it holds only the activity. dispatch first passes a
 * formatted event name to the bridge, then posts a DispatchTask with the unformatted name. Attach
 * and detach are dispatched every time. The other seven callbacks are dispatched only when the
 * bridge accepts the activity against the shared activities list.
 */
package ads.bridge;

import android.app.Activity;
import android.os.Bundle;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import text.TemplateFormatter;

public final class ActivityLifecycleLogger extends ActivityCallbacks {
    public final AdQualityBridge bridge;
    /**
     * Passed unchanged to every gated isActivityAllowed check. The constructor keeps the caller's
     * list reference, so later changes the caller makes to that list affect which activities pass.
     */
    public final ArrayList activities;

    public ActivityLifecycleLogger(AdQualityBridge bridge, ArrayList list) {
        this.bridge = bridge;
        this.activities = list;
    }

    /**
     * The bridge gets the name after TemplateFormatter.format with two extra arguments, while the
     * posted DispatchTask gets the raw evt. Both steps receive the same args list. The bridge call
     * always comes before the post.
     */
    public final void dispatch(String evt, List args) {
        String myEvt = TemplateFormatter.format("", "", evt);
        AdQualityBridge.dispatchLoad(this.bridge, myEvt, true, false, args);
        Dispatcher.post(new DispatchTask(this, evt, args));
    }

    @Override // ads.bridge.ActivityCallbacks
    public final void onActivityAttached(Activity activity) {
        // Unlike the lifecycle callbacks below, attach is not filtered by isActivityAllowed.
        dispatch(StringFog.decrypt("", ""), Collections.singletonList(activity));
    }

    @Override // ads.bridge.ActivityCallbacks
    public final void onActivityDetached(Activity activity) {
        // Detach is likewise dispatched without the isActivityAllowed filter.
        dispatch(StringFog.decrypt("", ""), Collections.singletonList(activity));
    }

    @Override // ads.bridge.ActivityCallbacks
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (AdQualityBridge.isActivityAllowed(this.bridge, activity, this.activities)) {
            // Arrays.asList gives a fixed-size two-element list. savedInstanceState is null on a
            // first creation, so the second element can be null.
            dispatch(StringFog.decrypt("", ""), Arrays.asList(activity, savedInstanceState));
        }
    }

    @Override // ads.bridge.ActivityCallbacks
    public final void onActivityDestroyed(Activity activity) {
        if (AdQualityBridge.isActivityAllowed(this.bridge, activity, this.activities)) {
            dispatch(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }

    @Override // ads.bridge.ActivityCallbacks
    public final void onActivityPaused(Activity activity) {
        if (AdQualityBridge.isActivityAllowed(this.bridge, activity, this.activities)) {
            dispatch(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }

    @Override // ads.bridge.ActivityCallbacks
    public final void onActivityResumed(Activity activity) {
        if (AdQualityBridge.isActivityAllowed(this.bridge, activity, this.activities)) {
            dispatch(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }

    @Override // ads.bridge.ActivityCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (AdQualityBridge.isActivityAllowed(this.bridge, activity, this.activities)) {
            // outState is the Bundle the system will save, passed as the second argument.
            dispatch(StringFog.decrypt("", ""), Arrays.asList(activity, outState));
        }
    }

    @Override // ads.bridge.ActivityCallbacks
    public final void onActivityStarted(Activity activity) {
        if (AdQualityBridge.isActivityAllowed(this.bridge, activity, this.activities)) {
            dispatch(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }

    @Override // ads.bridge.ActivityCallbacks
    public final void onActivityStopped(Activity activity) {
        if (AdQualityBridge.isActivityAllowed(this.bridge, activity, this.activities)) {
            dispatch(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }
}
