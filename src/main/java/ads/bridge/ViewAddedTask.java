/*
 * Task that calls the listener's detach for every view in allViews. It holds the registry lock
 * during the loop, so the list cannot change part way through.
 */
package ads.bridge;

import android.view.View;

public final class ViewAddedTask extends Task {
    public final ViewListenerRegistry registry;
    public final ViewListener listener;

    public ViewAddedTask(ViewListenerRegistry registry, ViewListener listener) {
        this.registry = registry;
        this.listener = listener;
    }

    @Override
    public final void run() {
        synchronized (this.registry) {
            for (Object view : this.registry.allViews) {
                this.listener.detach((View) view);
            }
        }
    }
}
