/*
 * Tracks views for web content monitoring. trackView checks for a current activity and for
 * excluded activities, then posts a TrackViewTask. processViews filters each view by package
 * prefix and by a script predicate. It then either dispatches a message for the view itself or
 * attaches a WebViewMonitor to each matching WebView inside it. Weak maps record the views and
 * WebViews already handled, so later passes skip them. The constructor registers an attach
 * listener globally, and stopTracking removes it along with the layout listeners.
 */
package ads.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

import callbacks.IndexedCallback;

public final class ViewTracker extends BaseWebEventHandler {
    public static final String TAG = StringFog.decrypt("", "");
    public TrackerConfig config;
    public TemplateTask host;
    public final ArrayList items;
    public Class viewClass;
    /**
     * Maps each WebView to its monitor; weak keys let discarded views be garbage-collected.
     */
    public final WeakHashMap adViews;
    /**
     * Views and WebViews already handled, each mapped to this tracker; a non-null entry means the
     * view is skipped.
     */
    public final WeakHashMap trackedViews;
    public final WeakHashMap changeListenerViews;
    public final ViewLayoutListener layoutListener;
    public final TrackerCallback attachListener;

    /**
     * The first TrackerConfig is replaced at once by one parsed from the JSON, and the attach
     * listener, built with this tracker, is registered last.
     */
    public ViewTracker(TemplateTask modViewable, JSONObject json) {
        this.adViews = new WeakHashMap();
        this.trackedViews = new WeakHashMap();
        this.changeListenerViews = new WeakHashMap();
        this.config = new TrackerConfig();
        this.items = new ArrayList();
        this.config = new TrackerConfig(json);
        this.host = modViewable;
        this.layoutListener = new ViewLayoutListener(this);
        this.attachListener = new TrackerCallback(this, 0);
        ListenerRegistry.getInstance().listeners.add(this.attachListener);
    }

    @Override
    public final String buildPayload(Object object) {
        Activity activity = (Activity) object;
        return null;
    }

    /**
     * Package filtering and the script predicate apply only when a host task exists. Views that
     * pass are handled as root views or searched for WebViews, per config.
     */
    public static void processViews(ViewTracker view, ArrayList views) {
        for(int i = 0; i < views.size(); ++i) {
            View trackedView = (View)views.get(i);
            TrackerConfig config = view.config;
            if (view.host != null) {
                List prefixes = config.packagePrefixes;
                // An empty or missing prefix list disables the package filter.
                if (prefixes != null && !prefixes.isEmpty()) {
                    boolean shouldTrack = false;
                    String packageName = trackedView.getClass().getPackage().getName();

                    for(Object entry : prefixes) {
                        String prefix = (String) entry;
                        // Only the first three package segments are compared.
                        if (!TextUtils.isEmpty(prefix)) {
                            // For example, a prefix that splits into five segments keeps only its
                            // first three, joined again, before the startsWith check.
                            List parts = Arrays.asList(prefix.split(StringFog.decrypt("", "")));
                            if (parts.size() > 3) {
                                prefix = TextUtils.join(StringFog.decrypt("", ""), parts.subList(0, 3));
                            }
                        } else {
                            // Empty prefixes become null and never match.
                            prefix = null;
                        }

                        if (!TextUtils.isEmpty(prefix) && packageName.startsWith(prefix)) {
                            shouldTrack = true;
                            break;
                        }
                    }

                    if (!shouldTrack) {
                        continue;
                    }
                }

                TemplateTask modView = view.host;
                CallNode callNode = (CallNode)modView.callNode;
                AdQualityBridge bridge = (AdQualityBridge)modView.bridge;
                List singleView = Collections.singletonList(trackedView);
                AdContext context = bridge.context;
                // Runs the host's call node on a one-element list holding the view; a falsy result
                // skips the view.
                if (!callNode.execute(context, context.scope, bridge, singleView).isTruthy()) {
                    continue;
                }
            }

            // Root-view mode dispatches once for each new view, and again on later passes only
            // when repeatDispatch is set.
            if (config.trackRootViews) {
                if ((ViewTracker)view.trackedViews.get(trackedView) == null) {
                    view.trackedViews.put(trackedView, view);
                    JSONObject jsonObject = new JSONObject();
                    view.dispatchViewMessage(jsonObject, trackedView, null);
                } else if (config.repeatDispatch) {
                    JSONObject jsonObject = new JSONObject();
                    view.dispatchViewMessage(jsonObject, trackedView, null);
                }
            } else {
                Class<WebView> targetClass = WebView.class;
                ArrayList roots = new ArrayList();
                // Collects WebView descendants within the configured depth and mode; the view
                // itself is added if it is a WebView.
                ViewFinder.collectViews(trackedView, targetClass, null, false, config.searchDepth, config.searchMode, config.searchFilter, roots);
                if (trackedView instanceof WebView) {
                    roots.add((WebView)trackedView);
                }

                for(WebView root : (ArrayList<WebView>) roots) {
                    // Skips WebViews that are already tracked or whose class name lacks the
                    // configured prefix.
                    if (view.trackedViews.get(root) == null && root.getClass().getName().startsWith(config.webViewClassPrefix)) {
                        WebViewMonitor provider = new WebViewMonitor();
                        view.adViews.put(root, provider);
                        String handlerList = config.handlerNames;
                        // An empty handler list leaves the names null.
                        List names = TextUtils.isEmpty(handlerList) ? null
                                : Arrays.asList(handlerList.split(StringFog.decrypt("", "")));

                        provider.bridgeMode = config.bridgeMode;
                        provider.settings = new MonitorSettings(config.pollInterval, config.pollLimit);
                        provider.injectDelay = config.injectDelay;
                        provider.handlerNames = names;
                        provider.callback = new IndexedCallback(view, 10);
                        // The monitor is configured before attach. Its id, the hex form of the
                        // WebView's hash code (255 gives "ff"), is set afterwards, and the WebView
                        // is marked tracked last.
                        provider.attach(root);
                        provider.id = Integer.toHexString(root.hashCode());
                        view.trackedViews.put(root, view);
                    }
                }
            }
        }

    }

    /**
     * Resolves the target class once and caches it. If that or any later step throws, the class
     * name and message are logged and tracking stops entirely.
     */
    public final void trackView(View trackedView) {
        try {
            if (this.viewClass == null) {
                this.viewClass = Class.forName(this.config.targetClassName);
            }

            Activity activity = ActivityTracker.getInstance().getCurrentActivity();
            // When there is no current activity, nothing is posted.
            if (activity == null) {
                return;
            }

            // The view's activity is looked up only when exclusions exist; a view with no activity
            // is never excluded.
            if (!this.config.excludedActivities.isEmpty()) {
                Activity viewActivity = ViewFinder.findActivity(trackedView);
                if (viewActivity != null && this.config.excludedActivities.contains(viewActivity.getClass().getName())) {
                    return;
                }
            }

            // The tracking work itself runs later in TrackViewTask, not during this call.
            Dispatcher.post(new TrackViewTask(this, activity, trackedView));
        } catch (Throwable t) {
            String message = StringFog.decrypt("", "") + this.config.targetClassName
                    + StringFog.decrypt("", "") + t.getLocalizedMessage();
            AdQualityLogger.error(TAG, message);
            this.stopTracking();
        }

    }

    /**
     * Clears the delegate, unregisters the attach listener and removes the layout listener from
     * each view in changeListenerViews. The keys are copied first so the map can be cleared before
     * the loop.
     */
    public final void stopTracking() {
        this.delegate = null;
        ListenerRegistry.getInstance().listeners.remove(this.attachListener);
        HashSet entries = new HashSet(this.changeListenerViews.keySet());
        this.changeListenerViews.clear();
        Iterator iterator = entries.iterator();

        while(iterator.hasNext()) {
            View view = (View)iterator.next();
            view.removeOnLayoutChangeListener(this.layoutListener);
        }

    }


}
