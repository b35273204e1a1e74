/*
 * Stores a touch as the tracker's last touch point when its rounded raw screen coordinates fall
 * inside the stored screen size. Touches outside those bounds are only logged, and any exception
 * is logged as well.
 */
package ads.bridge;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

public final class TouchRecordTask extends Task {
    public final TouchTracker tracker;
    public final MotionEvent touchEvent;

    public TouchRecordTask(TouchTracker touchTracker, MotionEvent motionEvent) {
        this.tracker = touchTracker;
        this.touchEvent = motionEvent;
    }

    @Override // ads.bridge.Task
    public final void run() {
        try {
            // Raw coordinates are rounded to whole pixels, so 540.6 becomes 541.
            int x = Math.round(this.touchEvent.getRawX());
            int y = Math.round(this.touchEvent.getRawY());
            // touches outside the known screen bounds are only logged
            if (x < 0 || y < 0 || x > JsonUtils.copy(DeviceInfoReader.getDisplayInfo(), false).optInt(DeviceInfoReader.keyE) || y > JsonUtils.copy(DeviceInfoReader.getDisplayInfo(), false).optInt(DeviceInfoReader.keyF)) {
                AdQualityLogger.error(StringFog.decrypt("", ""), StringFog.decrypt("", "") + x + StringFog.decrypt("", "") + y + StringFog.decrypt("", ""));
            } else {
                long timeInMillis = Calendar.getInstance().getTimeInMillis();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Each point carries both wall-clock time and elapsed realtime.
                TouchPoint touchPoint = new TouchPoint(x, y, timeInMillis, elapsedRealtime);
                TouchTracker touchTracker = this.tracker;
                // The assignment happens under the tracker's monitor, so code that locks the
                // tracker sees either the old point or the new one.
                synchronized (touchTracker) {
                    touchTracker.lastTouch = touchPoint;
                }
            }
        } catch (Throwable th) {
            BaseEventHandler.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), th, false);
        }
    }
}
