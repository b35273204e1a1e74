/*
 * Task that passes its view to detach on every ViewListener in the registry reached from the
 * owner's holder. It iterates activeViews while holding the registry's monitor.
 */
package ads.bridge;

import android.view.View;

import java.util.ArrayList;

public final class ViewAttachNotifyTask extends Task {
    public final ViewListDelivery owner;
    public final View view;

    public ViewAttachNotifyTask(ViewListDelivery viewHolder, View view) {
        this.owner = viewHolder;
        this.view = view;
    }

    @Override
    public final void run() {
        ViewListenerRegistry listenerRegistry = this.owner.holder.registry;
        View currentTopView = this.view;
        synchronized (listenerRegistry) {
            for (ViewListener viewListener : (ArrayList<ViewListener>) listenerRegistry.activeViews) {
                viewListener.detach(currentTopView);
            }
        }
    }
}
