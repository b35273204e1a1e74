package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 8 to 11: activity visibility (the 500 ms rule), views and touches, WebViews, media players. */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    @Test
    public void pauseHeld500msBecomesHiddenAndResumeShowsAgain() {
        List<String> seen = new ArrayList<>();
        AdSettings2 tracker = new AdSettings2(new ActivityVisibilityListener() {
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
        registry.onActivityResumed(activity);
        assertEquals("[shown]", seen.toString());

        registry.onActivityPaused(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        registry.onActivityResumed(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("[shown]", seen.toString());

        registry.onActivityPaused(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("[shown, hidden]", seen.toString());
        registry.onActivityResumed(activity);
        assertEquals("[shown, hidden, shown]", seen.toString());
        tracker.dispose();
    }
}
