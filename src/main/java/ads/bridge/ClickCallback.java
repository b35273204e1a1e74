/*
 * Receives each click together with the wrapper that caught it.
 */
package ads.bridge;

import android.view.View;

public interface ClickCallback {
    void onViewEvent(ClickListenerWrapper listenerWrapper, View view);
}
