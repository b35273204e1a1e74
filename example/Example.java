/*
 * Runs the SDK end to end inside Robolectric: it starts a local SdkServer, points the SDK's base
 * URL at it, and initializes with a listener that records each outcome. It then waits for the
 * sessions built from the server's configuration and sends one custom mediation revenue.
 * Robolectric's main looper runs only when told to, so every wait goes through idle, which drains
 * the main queue, sleeps, and drains it again. The revenue's queued tasks are read off the main
 * queue before the last idle runs them. The requests the server recorded are printed last.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.Message;

import ads.bridge.AdQualityBridge;
import ads.bridge.AdSlot;
import ads.bridge.EventTask;
import ads.bridge.SdkSettings;
import ads.bridge.TrackingManager;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import server.SdkServer;

/** An app's part: starts the server stand-in, initializes the SDK against it, reports one revenue, prints what happened. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * The init listener writes this list and the test thread polls it, so a copy-on-write list
     * keeps the reads consistent without locking.
     */
    private final List<String> initResults = new CopyOnWriteArrayList<>();

    @Test
    public void run() throws Exception {
        try (SdkServer server = new SdkServer()) {
            // Set before initialize, so the configuration fetch that initialize starts goes to the
            // local server.
            SdkSettings.getInstance().config.baseUrl = server.baseUrl();
            ISAdQualityConfig config = new ISAdQualityConfig();
            config.setUserId("example-user");
            config.setInitListener(new ISAdQualityInitListener() {
                @Override
                public void onInitSuccess() {
                    initResults.add("success");
                }

                @Override
                public void onInitFailure(ISAdQualityInitError error, String message) {
                    initResults.add("failure: " + error + " " + message);
                }
            });
            Application app = RuntimeEnvironment.getApplication();
            IronSourceAdQuality.getInstance().initialize(app, "example-app-key", config);
            // waitFor gives up without failing after 200 rounds of about 50 ms each, so the
            // version is printed even if the listener never heard anything.
            waitFor(() -> !initResults.isEmpty());
            System.out.println("SDK version: " + IronSourceAdQuality.getSDKVersion());

            // Sessions exist only after the server's configuration has been applied, so this
            // second wait is needed before the slot names can be printed.
            waitFor(() -> !sessions().isEmpty());
            System.out.println("sessions: " + sessions());

            ISAdQualityCustomMediationRevenue revenue = new ISAdQualityCustomMediationRevenue(
                    ISAdQualityMediationNetwork.OTHER, 0.25, "main-menu", new JSONObject().put("campaign", "winter"));
            IronSourceAdQuality.getInstance().sendCustomMediationRevenue(revenue);
            // Must run before idle, because idling runs the queued event tasks and removes them
            // from the queue, leaving nothing to print.
            printHandedOn();
            idle(500);
            // Every result the init listener heard, so that a second one would show.
            System.out.println("init results: " + initResults);

            System.out.println("server received:");
            for (SdkServer.Request request : server.received()) {
                System.out.println("  " + request);
            }
        }
    }

    /** The revenue as the SDK handed it on: the event tasks that it queued on the main thread for each session's bridge. */
    private static void printHandedOn() {
        // Walks the main MessageQueue's private linked list by reflection, so only messages still
        // waiting to run are visited.
        for (Message message = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); message != null; message = ReflectionHelpers.getField(message, "next")) {
            // Messages without a Runnable callback yield no task and are skipped.
            Object task = message.getCallback() == null ? null : ReflectionHelpers.getField(message.getCallback(), "task");
            if (task instanceof EventTask) {
                EventTask event = (EventTask) task;
                System.out.println("revenue handed on to " + ((AdSlot) event.bridge.adUnit.slot).name + ": " + event.values);
            }
        }
    }

    /** The slots of the sessions built from the server's configuration, by network session. */
    private static String sessions() {
        StringBuilder out = new StringBuilder();
        if (SdkSettings.getInstance().manager == null) {
            return "";
        }
        for (Object session : SdkSettings.getInstance().manager.sessions) {
            for (Object item : ((TrackingManager) session).getItems()) {
                // The separator is added only once out is non-empty, so the result reads like "a,
                // b, c".
                out.append(out.length() == 0 ? "" : ", ").append(((AdSlot) ((AdQualityBridge) item).adUnit.slot).name);
            }
        }
        return out.toString();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds, which is roughly ten seconds plus looper work, and the method
        // returns either way.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle(50);
        }
    }

    private static void idle(long millis) throws InterruptedException {
        // Draining before and after the sleep runs both the tasks already queued and the ones that
        // background threads posted during the sleep.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
