/*
 * Drives the pieces that watch the app's UI: activity visibility with its 500 ms delay, WebViews
 * found under tracked views, touch and seek-complete wrappers that record and then pass on, script
 * injection, events reaching an interpreter bridge, and the end of frame polling. Lifecycle calls
 * are made by hand on the ListenerRegistry and ActivityTracker singletons. Delays are tested by
 * moving the main looper's clock with idleFor, and SdkStartTest.await waits for work posted from
 * other threads. The registries and ConfigEntry.parsedConfig are shared, so the tests stop or
 * dispose the trackers they start.
 */
package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Jobs 8 to 11: activity visibility (the 500 ms rule), views and touches, WebViews, media players. */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    @Test
    public void pauseHeld500msBecomesHiddenAndResumeShowsAgain() {
        List<String> seen = new ArrayList<>();
        // Only the registry is called below, so the tracker is expected to get its lifecycle calls
        // from there.
        VisibilityTracker tracker = new VisibilityTracker(new ActivityVisibilityListener() {
            @Override
            public void onActivityShown(Activity activity) {
                seen.add("shown");
            }

            @Override
            public void onActivityHidden(Activity activity) {
                seen.add("hidden");
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListenerRegistry registry = ListenerRegistry.getInstance();
        // A resume reports shown at once, with no delay.
        registry.onActivityResumed(activity);
        assertEquals("[shown]", seen.toString());

        registry.onActivityPaused(activity);
        // 499 ms is one short of the delay, and the resume that follows cancels the pending hide,
        // so nothing new is reported even 1000 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        registry.onActivityResumed(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("[shown]", seen.toString());

        registry.onActivityPaused(activity);
        // Held for the full 500 ms, the pause becomes hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("[shown, hidden]", seen.toString());
        registry.onActivityResumed(activity);
        assertEquals("[shown, hidden, shown]", seen.toString());

        // the app goes to the background: stop and the saved state follow the pause within 500 ms
        registry.onActivityPaused(activity);
        // Stop and saved state inside the window neither cancel the pending hide nor add another,
        // so there is one hidden after 500 ms.
        registry.onActivityStopped(activity);
        registry.onActivitySaveInstanceState(activity, new Bundle());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("[shown, hidden, shown, hidden]", seen.toString());
        // Disposed because the registry is a singleton shared with other tests.
        tracker.dispose();
    }

    @Test
    public void webViewsUnderATrackedViewAreMonitoredAndBridgeCallsReported() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        WebView webView = new WebView(activity);
        root.addView(webView);
        activity.setContentView(root);
        ActivityTracker.getInstance().onActivityResumed(activity);
        // Every hidden key is "": one value names the tracked class and the WebView class prefix.
        ViewTracker tracker = new ViewTracker(null, new JSONObject().put("", WebView.class.getName()));
        List<String> sink = Collections.synchronizedList(new ArrayList<>());
        // Records each WebEventSink call as its method name and first argument; the list is
        // synchronized because calls may come from another thread.
        tracker.delegate = (WebEventSink) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {WebEventSink.class},
                (proxy, method, args) -> sink.add(method.getName() + " " + args[0]));
        tracker.trackView(root);
        // The bridge client is set on the WebView later, so the test waits for it.
        SdkStartTest.await(() -> shadowOf(webView).getWebViewClient() instanceof WebViewBridgeClient);
        // The tracked root itself is kept as a view with a change listener.
        assertTrue(tracker.changeListenerViews.containsKey(root));
        // The bridge client consumes the URL by returning true and hands it to the delegate
        // exactly once.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "call-1"));
        assertEquals(1, sink.size());
        assertTrue(sink.get(0), sink.get(0).startsWith("dispatchWebMessage") && sink.get(0).contains("call-1"));
        tracker.stopTracking();
    }

    @Test
    public void touchesAreRecordedThenPassedToTheViewsOwnListener() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DeviceInfoReader.updateDisplaySize(activity);
        View view = new View(activity);
        List<MotionEvent> own = new ArrayList<>();
        TouchTracker touches = new TouchTracker(null);
        // The wrapper is given both the view's own listener and the TouchTracker.
        view.setOnTouchListener(new TouchListenerWrapper((v, e) -> own.add(e), touches));
        long now = SystemClock.uptimeMillis();
        // A down event at x = 3, y = 4.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 3, 4, 0));
        // The view's own listener has already run; the recorded touch may arrive later, hence the
        // wait.
        assertEquals(1, own.size());
        SdkStartTest.await(() -> touches.lastTouch != null);
        assertEquals(3, touches.lastTouch.x);
        assertEquals(4, touches.lastTouch.y);
    }

    @Test
    public void seekCompletionIsReportedThenPassedToThePlayersListener() throws Exception {
        // The wrap* methods find the player's listener field by a hidden name (""), so the wrapper is set here.
        MediaPlayer player = new MediaPlayer();
        List<String> seen = Collections.synchronizedList(new ArrayList<>());
        MediaPlayer.OnSeekCompleteListener own = mp -> seen.add("own");
        // Both the player's own listener and the poster's callback must run; their order is not
        // checked.
        new SeekCompleteListenerWrapper(own, new CompletionListenerPoster((wrapper, mp) -> seen.add("reported"))).onSeekComplete(player);
        SdkStartTest.await(() -> seen.size() == 2);
        assertTrue(seen.toString(), seen.containsAll(Arrays.asList("own", "reported")));
    }

    @Test
    public void scriptIsInjectedOnTheMainThreadOnlyIntoAnAttachedWebView() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> onMain = Collections.synchronizedList(new ArrayList<>());
        WebView attached = new WebView(activity) {
            @Override
            public void loadUrl(String url) {
                onMain.add(Looper.myLooper() == Looper.getMainLooper());
                super.loadUrl(url);
            }
        };
        activity.setContentView(attached);
        WebView detached = new WebView(activity);
        // The entry is expected to take its script from this static parsed config.
        ConfigEntry.parsedConfig = new ParsedConfig(new JSONObject().put("", "script"));
        ConfigEntry entry = new ConfigEntry("slot", true);
        // The detached view is tried first and must load nothing.
        new ScriptInjectionTask(entry, detached).run();
        new ScriptInjectionTask(entry, attached).run();
        SdkStartTest.await(() -> shadowOf(attached).getLastLoadedUrl() != null);
        // Only the attached view's loadUrl ran, once, and on the main looper.
        assertEquals("[true]", onMain.toString());
        // The loaded URL is longer than the script text alone, so the script is wrapped before
        // loading.
        assertTrue(shadowOf(attached).getLastLoadedUrl().length() > "script".length());
        assertEquals(null, shadowOf(detached).getLastLoadedUrl());
    }

    @Test
    public void adViewsAndAWebViewUnderOneReachTheBridgeOfTheLoadedViewListener() throws Exception {
        // The slot of every event ("") runs the bridge's function "handle", which takes no parameters:
        // each event it is given is reported with its four arguments.
        JSONObject functions = new JSONObject().put("", new JSONObject().put("", "handle")).put("handle", new JSONObject());
        // The first bridge built by InterpreterTest's helpers for a script whose functions are the
        // object above.
        AdQualityBridge bridge = InterpreterTest.bridges(InterpreterTest.instance(new HashMap()), new JSONObject().put("A", new JSONObject().put("", functions)))[0];
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        WebView adA = new WebView(activity);
        WebView adB = new WebView(activity);
        WebView inner = new WebView(activity);
        // Three WebViews: adA and adB directly under root, and inner nested inside adA.
        adA.addView(inner);
        root.addView(adA);
        root.addView(adB);
        activity.setContentView(root);
        // As ConfigLoadCallback posts it; every hidden key reads the one value: the ad view class and WebView prefix.
        ForwardingViewListener listener = new ForwardingViewListener(new ViewEventHandler(bridge, true), new ViewEventHandler(bridge, false));
        // Run directly rather than posted.
        new LoadWithViewTask(bridge.eventQueue, new JSONObject().put("", WebView.class.getName()), null, listener).run();
        // Clears earlier lines so the count below sees only those from the calls that follow.
        ShadowLog.clear();
        // Resuming the activity starts the scan of its views.
        ListenerRegistry.getInstance().onActivityResumed(activity);
        List<WebView> views = Arrays.asList(adA, adB, inner);
        SdkStartTest.await(() -> views.stream().allMatch(v -> shadowOf(v).getWebViewClient() instanceof WebViewBridgeClient));
        for (WebView view : views) {
            assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "call"));
        }
        // Expects three such lines, one per WebView call.
        SdkStartTest.await(() -> ShadowLog.getLogs().stream().filter(l -> l.msg.endsWith("handle04")).count() == 3);
        // Iterates over a copy so that stopTracking can change the registry's list meanwhile.
        for (Object callback : new ArrayList<>(ListenerRegistry.getInstance().listeners)) {
            if (callback instanceof TrackerCallback && ((TrackerCallback) callback).tracker.delegate == listener) {
                ((TrackerCallback) callback).tracker.stopTracking();
            }
        }
    }

    @Test
    public void framePollingEndsWithTheLastViewListenerSoTheMainLooperGoesIdle() throws Exception {
        // Constructing the tracker starts frame polling, during which the queue holds a config.
        ViewImpressionTracker impressions = new ViewImpressionTracker(new JSONObject().put("", FrameLayout.class.getName()));
        RequestQueue queue = RequestQueue.getInstance();
        SdkStartTest.await(() -> queue.config != null);
        // Frames come as the clock moves; the loop clears its frame callback when it ends.
        ViewListenerRegistry.getInstance().unregister(impressions);
        // Each round moves the clock 20 ms so frames keep coming, until polling clears the config
        // or 500 rounds pass.
        for (int i = 0; i < 500 && queue.config != null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertEquals(null, queue.config);
    }
}
