/*
 * Process-wide registry of ViewListener objects, created lazily by getInstance. Register adds a
 * listener under the instance lock, then dispatches a ReadyTask for the shared RequestQueue with
 * the registry's ViewListLoader and a ViewAddedTask for the new listener. Unregister removes it
 * and, when the active list becomes empty, dispatches a ReleaseTask with the same loader.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ViewListenerRegistry {
    public static ViewListenerRegistry registry = null;

    public final ViewListLoader callback;

    public final ArrayList activeViews = new ArrayList();

    public final ArrayList allViews = new ArrayList();

    static {
        StringFog.decrypt("", "");
    }

    public ViewListenerRegistry() {
        ViewListLoader cb = new ViewListLoader(this);

        this.callback = cb;
    }

    /**
     * The method modifier and the inner block both lock ViewListenerRegistry.class, so concurrent
     * first calls create one instance.
     */
    public static final synchronized ViewListenerRegistry getInstance() {
        ViewListenerRegistry registry = null;

        synchronized (ViewListenerRegistry.class) {
            if (ViewListenerRegistry.registry == null) {
                ViewListenerRegistry.registry = new ViewListenerRegistry();
            }

            registry = ViewListenerRegistry.registry;

            return registry;
        }
    }

    public final void unregister(ViewListener vl) {
        synchronized (this) {
            this.activeViews.remove(vl);
            // Checked under the same lock as the removal, so the release follows the call that
            // left the list empty; removing an absent listener from an empty list also dispatches
            // it.
            if (this.activeViews.size() == 0) {
                RequestQueue requestQueue = RequestQueue.getInstance();

                ViewListLoader cb = this.callback;

                requestQueue.getClass();

                Dispatcher.dispatch(new ReleaseTask(requestQueue, cb));
            }
        }
    }

    public final void register(ViewListener vl) {
        synchronized (this) {
            // Only the add is locked and the tasks are dispatched outside it, so each register
            // dispatches a ReadyTask even when other listeners are already active.
            this.activeViews.add(vl);
        }

        RequestQueue requestQueue = RequestQueue.getInstance();

        ViewListLoader cb = this.callback;

        requestQueue.getClass();

        Dispatcher.dispatch(new ReadyTask(requestQueue, cb));
        Dispatcher.dispatch(new ViewAddedTask(this, vl));
    }
}
