/*
 * Touch callback that receives a TouchListenerWrapper along with the touched view and its
 * MotionEvent.
 */
package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

public interface TouchListener {
    boolean onTouch(TouchListenerWrapper touchListener, View v, MotionEvent event);
}
