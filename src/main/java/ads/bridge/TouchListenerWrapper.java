/*
 * OnTouchListener that wraps another listener: each touch first goes to the TouchListener handler,
 * then to the wrapped listener, whose result is returned.
 */
package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TouchListenerWrapper extends ListenerWrapper implements View.OnTouchListener {
    public static final String LOG_TAG = StringFog.decrypt("", "");
    public final TouchListener touchHandler;

    public TouchListenerWrapper(View.OnTouchListener onTouchListener, TouchListener touchListener) {
        super(onTouchListener);
        this.touchHandler = touchListener;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Any Throwable from the handler is logged and swallowed, so the wrapped listener still
        // receives every event.
        try {
            this.touchHandler.onTouch(this, view, motionEvent);
        } catch (Throwable th) {
            BaseEventHandler.logError(LOG_TAG, StringFog.decrypt("", ""), th, false);
        }

        if (this.listener != null) {
            return ((View.OnTouchListener) this.listener).onTouch(view, motionEvent);
        }

        // Without a wrapped listener, false reports the touch as not consumed.
        return false;
    }
}
