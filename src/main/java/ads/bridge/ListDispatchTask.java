/*
 * Task that sends a captured list in one call: run passes the items to the dispatcher's
 * sender.sendAll.
 */
package ads.bridge;

import java.util.ArrayList;

public final class ListDispatchTask extends Task {
    public final ArrayList items;
    public final EventDispatcher dispatcher;

    public ListDispatchTask(EventDispatcher dispatcher, ArrayList arrayList) {
        this.dispatcher = dispatcher;
        this.items = arrayList;
    }

    @Override
    public final void run() {
        EventDispatcher dispatcher = this.dispatcher;
        // The list is passed as it stands, so changes made to it after construction are sent too.
        dispatcher.sender.sendAll(this.items);
    }
}
