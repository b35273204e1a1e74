/*
 * Watches view trees handed to it as a ViewListener for descendants of a configured target class.
 * When detach finds a target not yet seen, it records it in a weak map and sends a message keyed
 * by the hex hash code, once per target. If no target exists yet but a descendant matches the
 * configured class-name prefix, a layout listener on that descendant retries the search after its
 * next layout. attach drops a tracked target and notifies. applyConfig sets the class and
 * registers the tracker only when the class loads.
 */
package ads.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class ViewImpressionTracker extends BaseTracker implements ViewListener, View.OnLayoutChangeListener {
    public static final String LOG_TAG = StringFog.decrypt("", "");
    /**
     * Used as a set; weak keys let tracked views be collected without being removed here, and the
     * value is always TRUE.
     */
    public final WeakHashMap<View, Boolean> trackedViews = new WeakHashMap<>();
    /**
     * Stays null when applyConfig cannot load the class, and registration is then skipped.
     */
    public Class targetClass;
    public TrackerConfig config = new TrackerConfig();

    public ViewImpressionTracker(JSONObject tuples) {
        super(null);
        applyConfig(tuples);
    }

    @Override
    public final ViewWalker createWalker() {
        return new DefaultViewWalker();
    }

    @Override
    public final View toView(Object obj) {
        return (View) obj;
    }

    @Override
    public final void collectWebViews(Object obj, ArrayList arrayList) {
        // Searches the given view for WebView instances using the configured class prefix and
        // search filter, adding matches to arrayList.
        ViewFinder.collectViews((View) obj, WebView.class, this.config.webViewClassPrefix, true, false, null, this.config.searchFilter, arrayList);
    }

    @Override
    public final WebEventSink asTracker() {
        return this;
    }

    @Override
    public final void attach(View view) {
        View rootView = findChildByClass(view, this.targetClass);

        // remove returns non-null only for a tracked target, so notifyDetached runs at most once
        // per tracking, and it receives the outer view, not the target.
        if (rootView != null && this.trackedViews.remove(rootView) != null) {
            notifyDetached(view);
        }
    }

    @Override
    public final void detach(View view) {
        View rootView = findChildByClass(view, this.targetClass);

        if (rootView != null) {
            WeakHashMap<View, Boolean> weakHashMap = this.trackedViews;

            // A target that is already tracked is skipped, so a repeated call sends nothing.
            if (!weakHashMap.containsKey(rootView)) {
                weakHashMap.put(rootView, Boolean.TRUE);
                // Example: a hashCode of 255 is sent as the id "ff".
                sendMessage(Integer.toHexString(rootView.hashCode()), new JSONObject(), rootView);
                return;
            }
        } else {
            // An empty name is skipped because startsWith with an empty prefix matches every
            // class, which would pick the first child.
            if (!TextUtils.isEmpty(this.config.childClassName)) {
                View targetViewByClassName = findChildByClassName(view, this.config.childClassName);

                if (targetViewByClassName != null) {
                    // The search is retried in onLayoutChange once this descendant lays out.
                    targetViewByClassName.addOnLayoutChangeListener(this);
                    return;
                }
            }
        }
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            View rootView = findChildByClass(view, this.targetClass);

            // When no target is present yet, the listener stays attached for the next layout pass.
            if (rootView == null) {
                return;
            }

            WeakHashMap<View, Boolean> weakHashMap = this.trackedViews;
            if (!weakHashMap.containsKey(rootView)) {
                weakHashMap.put(rootView, Boolean.TRUE);
                sendMessage(Integer.toHexString(rootView.hashCode()), new JSONObject(), rootView);
            }

            // Removed after a target is found, so each registration leads to at most one message.
            view.removeOnLayoutChangeListener(this);
        } catch (Throwable th) {
            BaseEventHandler.logError(LOG_TAG, StringFog.decrypt("", ""), th, false);
        }
    }

    public final void applyConfig(JSONObject tuples) {
        TrackerConfig config = new TrackerConfig(tuples);
        String className = config.targetClassName;
        // Both config fields are replaced before the class lookup, so a new config is kept even if
        // its class cannot be loaded.
        this.pendingConfig = config;

        this.config = config;

        try {
            this.targetClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            AdQualityLogger.debug(LOG_TAG,
                    StringFog.decrypt("", "")
                            + className
                            + StringFog.decrypt("", "")
                            + e.getLocalizedMessage());
            return;
        }

        // Only reached after the class loads; each successful call registers again.
        ViewListenerRegistry.getInstance().register(this);
    }

    /**
     * Depth-first, pre-order search of descendants only; the starting view is never tested.
     * Returns the first child whose fully qualified class name starts with the prefix, or null for
     * a non-ViewGroup or when nothing matches.
     */
    public static View findChildByClassName(View view, String targetClassName) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;

            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);

                if (childAt.getClass().getName().startsWith(targetClassName)) {
                    return childAt;
                }

                View rootView = findChildByClassName(childAt, targetClassName);

                if (rootView != null) {
                    return rootView;
                }
            }
        }
        return null;
    }

    /**
     * Same depth-first search as findChildByClassName, but it matches by isAssignableFrom, so
     * subclasses of cls also match; the starting view itself is never tested.
     */
    public static View findChildByClass(View view, Class cls) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;

            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);

                if (cls.isAssignableFrom(childAt.getClass())) {
                    return childAt;
                }

                View rootView = findChildByClass(childAt, cls);

                if (rootView != null) {
                    return rootView;
                }
            }
        }
        return null;
    }
}
