/*
 * Starts the SDK through IronSourceAdQuality.initialize against a local SdkServer and follows the
 * start through the init callback, sessions, stored and sent events, user id storage, revenue and
 * stop. The init listener's outcomes and the ad event listener's lines are collected in fields.
 * await pumps the main looper until a condition holds, since much of the work finishes on other
 * threads; TrackingTest reuses it. eventsReceived and storedEvents turn the server's requests and
 * the local store into sets of event uuids, so a test can see an event move from storage to the
 * server. Each test points the shared SdkSettings.config.baseUrl at its server before calling
 * initialize.
 */
package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.time.Duration;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.SdkServer;

/** Jobs 1, 2, 7, 12 and 17: the app's start against the server stand-in, then events, revenue and stop. */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {
    /**
     * One entry per init callback: "success", or the error and its message joined by a colon; the
     * tests check that exactly one arrives.
     */
    private final BlockingQueue<String> outcomes = new LinkedBlockingQueue<>();
    /**
     * Filled by the ad event listener with "displayed " or "closed " followed by the ad type.
     */
    private final List<String> adEvents = new ArrayList<>();

    /**
     * Tries up to 500 rounds of running queued main-looper work and sleeping 10 ms, about 5 s in
     * all, so work on background threads can post back; a last idle and the assert fail the test
     * if the condition never held.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /**
     * A null user id leaves the SDK to generate and store one, as the user id test shows.
     */
    private ISAdQualityConfig config(String userId) {
        ISAdQualityConfig config = new ISAdQualityConfig();
        config.setUserId(userId);
        config.setInitListener(new ISAdQualityInitListener() {
            @Override
            public void onInitSuccess() {
                outcomes.add("success");
            }

            @Override
            public void onInitFailure(ISAdQualityInitError error, String message) {
                outcomes.add(error + ":" + message);
            }
        });
        config.setAdEventListener(new callbacks.AdEventListener() {
            @Override
            public void adDisplayed(String appKey, ISAdQualityAdType adType) {
                adEvents.add("displayed " + adType);
            }

            @Override
            public void adClosed(String appKey, ISAdQualityAdType adType) {
                adEvents.add("closed " + adType);
            }
        });
        return config;
    }

    @Test
    public void initializeFetchesConfigurationBuildsSessionsAndStops() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkSettings settings = SdkSettings.getInstance();
        try (SdkServer server = new SdkServer()) {
            settings.config.baseUrl = server.baseUrl();
            IronSourceAdQuality.getInstance().initialize(app, "app-key", config(null));
            // Returns once the init listener has reported, whether it succeeded or failed.
            await(() -> !outcomes.isEmpty());
            assertEquals("app-key", settings.sessionInfo.appKey);
            AdQualityManager manager = settings.manager;
            // Sessions and their items appear after init reports, so this waits until the first
            // session has items.
            await(() -> !manager.sessions.isEmpty() && !((TrackingManager) manager.sessions.get(0)).getItems().isEmpty());
            // The failure message lists every request the server got.
            assertTrue(server.received().toString(), server.received().stream().anyMatch(r -> r.uri.equals("/")));
            TrackingManager session = (TrackingManager) manager.sessions.get(0);
            assertEquals(2, session.getItems().size());

            // Job 7: a displayed ad reaches the app's listener; the payload goes to the event hub, is stored and sent.
            AdQualityBridge bridge = (AdQualityBridge) session.getItems().get(0);
            // Counts the uuids already sent, so the wait below needs a new one.
            int sent = eventsReceived(server).size();
            bridge.dispatchEvent("", new JSONObject().put(EventKeys.AD_TYPE, 2));
            assertEquals("displayed " + ISAdQualityAdType.fromInt(2), adEvents.get(0));
            // Done only when a new uuid has reached the server and no uuid it received is still in
            // storage, meaning sent events are removed from the store.
            await(() -> eventsReceived(server).size() > sent && Collections.disjoint(storedEvents(settings), eventsReceived(server)));
            // Kind 4 reports a resumed activity through the same path (its hidden event name is "", read as displayed).
            new ActivityCallbackAdapter(bridge, 4).onActivityResumed(Robolectric.buildActivity(Activity.class).get());
            // The resumed activity adds the second line.
            assertEquals(2, adEvents.size());

            // Job 12: a custom mediation revenue is handed on through the manager to every session.
            ISAdQualityCustomMediationRevenue revenue = new ISAdQualityCustomMediationRevenue(ISAdQualityMediationNetwork.MAX, 1.5, "main", null);
            JSONObject json = RevenueReporter.buildRevenueJson(settings.revenueReporter, revenue);
            // Every hidden key is "": the flagged revenue block is all that stays visible.
            assertTrue(json.toString(), json.getJSONObject("").getBoolean(""));
            // No assertion follows; the call need only complete without throwing.
            IronSourceAdQuality.getInstance().sendCustomMediationRevenue(revenue);

            // Job 17: stop releases the sessions and hub listeners once; later events are dropped.
            manager.stop();
            // Waits for stop to empty the sessions and drop the hub listener.
            await(() -> manager.sessions.isEmpty() && manager.eventHub.listener == null);
            assertTrue(manager.stopped.get());
            // A second stop, after the stopped flag is set, must not throw, and the hub object
            // itself is kept.
            manager.stop();
            assertNotNull(manager.eventHub);
        }
        // Checked after the server is closed: over the whole start there is exactly one outcome,
        // and it is a success.
        assertEquals(List.of("success"), new ArrayList<>(outcomes));
    }

    @Test
    public void generatedUserIdIsStoredEncryptedAndReused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkSettings settings = SdkSettings.getInstance();
        try (SdkServer server = new SdkServer()) {
            settings.config.baseUrl = server.baseUrl();
            IronSourceAdQuality.getInstance().initialize(app, "app-key", config(null));
            await(() -> !outcomes.isEmpty());
            // The id generated on the first start, with no id configured.
            String first = settings.userData.userId;
            String stored = new KeyValueStore(app, ActivityTimer.PREFS_NAME).get(ActivityTimer.USER_ID_KEY);
            assertNotNull(stored);
            // The stored text does not hold the id in plain form.
            assertFalse(stored.contains(first));
            // Clearing the in-memory id makes the next start read the stored one.
            settings.userData.userId = null;
            IronSourceAdQuality.getInstance().initialize(app, "app-key", config(null));
            await(() -> settings.userData.userId != null);
            assertEquals(first, settings.userData.userId);
            // An id set in the config replaces the stored one.
            IronSourceAdQuality.getInstance().initialize(app, "app-key", config("mine"));
            await(() -> "mine".equals(settings.userData.userId));
            assertNotEquals("mine", first);
            // A stored value that does not decrypt is replaced by a new id, stored encrypted.
            KeyValueStore ids = new KeyValueStore(app, ActivityTimer.PREFS_NAME);
            // Overwrites the stored id with text that cannot be decrypted.
            ids.put(ActivityTimer.USER_ID_KEY, "garbage");
            settings.userData.userId = null;
            IronSourceAdQuality.getInstance().initialize(app, "app-key", config(null));
            await(() -> settings.userData.userId != null);
            assertNotEquals(first, settings.userData.userId);
            // The store now holds a new value in place of the unreadable one.
            assertNotEquals("garbage", ids.get(ActivityTimer.USER_ID_KEY));
        }
    }

    @Test
    public void unreachableServerFailsInitOnceAndEventsWaitForIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkSettings settings = SdkSettings.getInstance();
        // Opening port 0 picks a free port; closing it leaves nothing listening there, so requests
        // fail until a server opens the same port later.
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        settings.config.baseUrl = "http://127.0.0.1:" + port + "/";
        // Started with an empty app key.
        IronSourceAdQuality.getInstance().initialize(app, "", config(null));
        await(() -> !outcomes.isEmpty());
        // The init's own event and two reported while the server can't be reached stay stored; the next request carries them.
        ActivityTimer timer = settings.activityTimer;
        timer.report("", new JSONObject(), null, null);
        timer.report("", new JSONObject(), null, null);
        // Also waits for the fetcher to stop, so no request is in flight when the waiting set is
        // read.
        await(() -> storedEvents(settings).size() == 3 && !timer.fetcher.running);
        Set<String> waiting = storedEvents(settings);
        try (SdkServer server = new SdkServer(port)) {
            // The reopened port makes the address reachable; this report triggers the next
            // request, which must carry all three waiting events and clear them from storage.
            timer.report("", new JSONObject(), null, null);
            await(() -> eventsReceived(server).containsAll(waiting) && Collections.disjoint(storedEvents(settings), waiting));
        }
        // The failed start reported once, with EXCEPTION_ON_INIT.
        assertEquals(outcomes.toString(), 1, outcomes.size());
        assertTrue(outcomes.peek().startsWith(ISAdQualityInitError.EXCEPTION_ON_INIT + ":"));
    }

    @Test
    public void disabledSdkFailsInitOnceAndSendsItsTimingReport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkSettings settings = SdkSettings.getInstance();
        // The settings singleton is switched to disabled before the start.
        settings.setEnabled(false);
        try (SdkServer server = new SdkServer("{\"POST\": {\"\": false}, \"GET\": {}}")) {
            settings.config.baseUrl = server.baseUrl();
            IronSourceAdQuality.getInstance().initialize(app, "app-key", config("user"));
            await(() -> !outcomes.isEmpty());
            // The manager's initListener pair holds the scheduler in its second slot; its
            // dispatched flag shows when the pending work ran.
            PendingTaskScheduler scheduler = (PendingTaskScheduler) settings.manager.initListener.second;
            // The timing report is the second event, beside the init's own.
            Set<String> events = new HashSet<>();
            // An event may still be stored or already sent when checked, so both places are merged
            // into one set.
            await(() -> {
                events.addAll(storedEvents(settings));
                events.addAll(eventsReceived(server));
                return scheduler.dispatched && events.size() == 2;
            });
            // Runs a further 500 ms of looper time so that a delayed second callback would show up
            // before the exact-list check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(List.of(ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT + ":"), new ArrayList<>(outcomes));
        }
    }

    /** The uuids of the stored events that reached the server (every hidden key is "": a stored event reads {"": uuid}). */
    static Set<String> eventsReceived(SdkServer server) {
        Set<String> uuids = new HashSet<>();
        try {
            for (SdkServer.Request request : server.received()) {
                // Only POST bodies are read; a POST without the event array gives null and adds
                // nothing.
                JSONArray events = request.method.equals("POST") ? new JSONObject(request.body).optJSONArray("") : null;
                for (int i = 0; events != null && i < events.length(); i++) {
                    uuids.add(events.getJSONObject(i).getString(""));
                }
            }
        } catch (JSONException e) {
            // A body that is not JSON fails the test.
            throw new AssertionError(e);
        }
        return uuids;
    }

    /**
     * Stored events are the keys of the store's SharedPreferences that start with the collector's
     * unitId; the rest of each key is the event uuid.
     */
    static Set<String> storedEvents(SdkSettings settings) {
        String prefix = settings.activityTimer.collector.unitId;
        Set<String> uuids = new HashSet<>();
        for (String key : ((KeyValueStore) settings.callContext.storage).prefs.getAll().keySet()) {
            if (key.startsWith(prefix)) {
                uuids.add(key.substring(prefix.length()));
            }
        }
        return uuids;
    }

    @Test
    public void activityTimerRunsWhileTheActivityIsShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkSettings settings = SdkSettings.getInstance();
        try (SdkServer server = new SdkServer()) {
            settings.config.baseUrl = server.baseUrl();
            IronSourceAdQuality.getInstance().initialize(app, "app-key", config("user"));
            await(() -> !outcomes.isEmpty());
            ActivityTimer timer = settings.activityTimer;
            // setup() takes the activity to resumed, which starts the timer.
            ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
            await(() -> timer.startedAt != 0);
            int sent = eventsReceived(server).size();
            // A pause held for 500 ms of looper time hides the activity, which resets startedAt to
            // 0 and sends a report.
            activity.pause();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            await(() -> timer.startedAt == 0 && eventsReceived(server).size() > sent);
        }
    }
}
