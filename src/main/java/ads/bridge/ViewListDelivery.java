/*
 * Compares the registry's known view list with a fresh list. The registry is replaced under its
 * lock, and new views are announced after the lock is released.
 */
package ads.bridge;

import android.view.View;

import java.util.ArrayList;

/**
 * Compares the current top views with the known ones: new views are posted to
 * the listeners, views that are gone are passed to their {@code attach}.
 */
public final class ViewListDelivery extends Task {
    public final ViewListLoader holder;
    public final ArrayList views;

    public ViewListDelivery(ViewListLoader holder, ArrayList views) {
        this.holder = holder;
        this.views = views;
    }

    @Override
    public final void run() {
        ViewListenerRegistry registry = this.holder.registry;
        // For example, known views [A,B] and fresh views [B,C] give removed [A] and added [C], and
        // allViews becomes [B,C].
        ArrayList added = new ArrayList(this.views);
        synchronized (registry) {
            // Both differences are taken before allViews is overwritten, because they depend on
            // its old contents.
            ArrayList removed = new ArrayList(registry.allViews);
            removed.removeAll(this.views);
            added.removeAll(registry.allViews);
            registry.allViews.clear();
            registry.allViews.addAll(this.views);
            for (Object view : removed) {
                for (Object listener : registry.activeViews) {
                    ((ViewListener) listener).attach((View) view);
                }
            }
        }
        // Notifications for added views are posted outside the lock, so listener code never runs
        // while the registry is held.
        for (Object view : added) {
            Dispatcher.post(new ViewAttachNotifyTask(this, (View) view));
        }
    }
}
