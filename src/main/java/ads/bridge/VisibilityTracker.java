/*
 * Registers activity callbacks with the shared ListenerRegistry when constructed. dispose removes
 * them and clears every pending message and callback on its main-thread handler.
 */
package ads.bridge;

import android.os.Handler;
import android.os.Looper;

public final class VisibilityTracker {
    public final Object handler = new Handler(Looper.getMainLooper());
    public final Object listener;
    public final ActivityCallbackAdapter callbacks;
    /**
     * Starts as true, and nothing in this class changes it.
     */
    public boolean hiddenPending = true;

    public VisibilityTracker(Object listener) {
        this.listener = listener;
        this.callbacks = new ActivityCallbackAdapter(this, 2);
        ListenerRegistry registry = ListenerRegistry.getInstance();
        synchronized (registry) {
            registry.listeners.add(callbacks);
        }
    }

    /**
     * Until dispose is called, the registry keeps the adapter, and through it this tracker,
     * reachable.
     */
    public final void dispose() {
        ListenerRegistry registry = ListenerRegistry.getInstance();
        synchronized (registry) {
            registry.listeners.remove(callbacks);
        }
        ((Handler) handler).removeCallbacksAndMessages(null);
    }
}
