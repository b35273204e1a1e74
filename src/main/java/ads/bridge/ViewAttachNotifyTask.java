package ads.bridge;

import android.view.View;

import java.util.ArrayList;

public final class ViewAttachNotifyTask extends Task3 {
    public final ViewHolder owner;
    public final View view;

    public ViewAttachNotifyTask(ViewHolder viewHolder, View view) {
        this.owner = viewHolder;
        this.view = view;
    }

    @Override
    public final void execute() {
        ListenerRegistry2 listenerRegistry = this.owner.holder.registry;
        View currentTopView = this.view;
        ListenerRegistry2 registry = ListenerRegistry2.instance;
        synchronized (listenerRegistry) {
            for (ViewListener viewListener : (ArrayList<ViewListener>) listenerRegistry.activeItems) {
                viewListener.detach(currentTopView);
            }
        }
    }
}
