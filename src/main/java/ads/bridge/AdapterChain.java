/*
 * Task that, when run, does no chain work itself but hands itself to the dispatcher queue wrapped
 * in a ChainDispatchTask.
 */
package ads.bridge;

import android.content.Context;

import java.util.ArrayList;

/** The adapters still to store, one after another, then the completion. */
public final class AdapterChain extends Task {
    public final AdQualityManager manager;
    public final Context context;
    public final ArrayList adapters;
    public final ArrayList adapterKeys;
    public final ChainCompletionTask completion;

    public AdapterChain(AdQualityManager manager, Context context, ArrayList adapters, ArrayList adapterKeys, ChainCompletionTask completion) {
        this.manager = manager;
        this.context = context;
        this.adapters = adapters;
        this.adapterKeys = adapterKeys;
        this.completion = completion;
    }

    @Override
    public final void run() {
        // Enqueuing defers the chain step to the dispatcher, so run returns at once.
        Dispatcher.enqueue(new ChainDispatchTask(this));
    }
}
