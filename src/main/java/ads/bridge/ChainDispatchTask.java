/*
 * Runs one step of an adapter chain. It pops the first adapter and its matching key, then enqueues
 * a CacheStoreTask for them whose follow-up is either a new chain over the remaining adapters or
 * the completion task.
 */
package ads.bridge;

import android.content.Context;

import java.util.ArrayList;

public final class ChainDispatchTask extends Task {
    public final AdapterChain chain;

    public ChainDispatchTask(AdapterChain adapterChain) {
        this.chain = adapterChain;
    }

    @Override // ads.bridge.Task
    public final void run() {
        AdapterChain chain = this.chain;
        AdQualityManager adQualityManager = chain.manager;
        adQualityManager.getClass();
        ArrayList adapters = chain.adapters;
        // An empty chain returns without enqueuing anything, so the completion task is not started
        // from here in that case.
        if (adapters.isEmpty()) {
            return;
        }
        // Adapters and keys are removed in step, so both lists must have the same length and
        // order. The new chain reuses the same shrinking list objects. For example, three adapters
        // produce three CacheStoreTasks in turn, and the last one's follow-up is the completion
        // task.
        AdNetworkAdapter adapter = (AdNetworkAdapter) adapters.remove(0);
        ArrayList adapterKeys = chain.adapterKeys;
        String key = (String) adapterKeys.remove(0);
        ChainCompletionTask completion = chain.completion;
        Context context = chain.context;
        // hands the remaining adapters to a new chain, or finishes with the completion task
        Task next = !adapters.isEmpty() ? new AdapterChain(adQualityManager, context, adapters, adapterKeys, completion) : completion;
        Dispatcher.enqueue(new CacheStoreTask(adQualityManager, key, context, adapter, next));
    }
}
