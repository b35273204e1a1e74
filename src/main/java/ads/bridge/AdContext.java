/*
 * A nested variable scope for the script interpreter: each context holds its own name-to-value
 * entries and a link to its parent. Lookups and assignments walk the parent chain. Each context
 * also records the nearest scope root, the outermost context as scheduler, the current call node
 * and its caller, and the tasks running in it.
 */
package ads.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class AdContext {
    public final HashMap entries;
    public final AdContext parent;
    public final AdContext scope;
    public final AdContext scheduler;
    public final CallNode callNode;
    public final AdContext caller;
    public AdQualityBridge owner;
    public int index;
    public final HashSet visited = new HashSet();
    public final ArrayList running = new ArrayList();

    public AdContext() {
        this(new HashMap(), null, null, null, true);
    }

    public AdContext(HashMap entries, AdContext parent, boolean isScopeRoot) {
        // Inherits the parent's call node and caller, so child blocks stay within the same
        // function call.
        this(entries, parent, parent != null ? parent.callNode : null, parent != null ? parent.caller : null, isScopeRoot);
    }

    public AdContext(HashMap entries, AdContext parent, CallNode callNode, AdContext caller, boolean isScopeRoot) {
        this.entries = entries != null ? entries : new HashMap();
        this.parent = parent;
        this.callNode = callNode;
        this.caller = caller;
        // A scope root points to itself, and any other context shares its parent's scope; a
        // parentless context is always its own root and scheduler.
        this.scope = isScopeRoot || parent == null ? this : parent.scope;
        this.scheduler = parent == null ? this : parent.scheduler;
        this.owner = parent != null ? parent.owner : null;
    }

    public final synchronized void register(Object value, String name) {
        this.entries.put(name, value);
    }

    /**
     * Each context is locked only while it is checked, so the chain is never locked as a whole.
     */
    private AdContext declaring(String name) {
        for (AdContext context = this; context != null; context = context.parent) {
            synchronized (context) {
                if (context.entries.containsKey(name)) {
                    return context;
                }
            }
        }
        return null;
    }

    public final Object lookup(String name) throws NoSuchFieldException {
        AdContext context = declaring(name);
        if (context == null) {
            throw new NoSuchFieldException(name);
        }
        synchronized (context) {
            return context.entries.get(name);
        }
    }

    /**
     * An existing name is updated in the context that declared it, and an unknown name is created
     * in this context.
     */
    public final void assign(String name, Object value) {
        AdContext context = declaring(name);
        (context != null ? context : this).register(value, name);
    }

    public final void finish(AbstractTask task) {
        this.running.remove(task);
    }

    // Line of the running statement within its function: the cost of each running node, plus the enclosing blocks'.
    public final int relativeLine() {
        int line = 0;
        for (Object task : this.running) {
            line += ((AbstractTask) task).getCost(this);
        }
        // The parent's lines count only while the parent belongs to the same call node. With
        // running costs of 2 and 3 and a same-call parent reporting 4, the result is 9.
        if (this.parent != null && this.parent.callNode == this.callNode) {
            line += this.parent.relativeLine();
        }
        return line;
    }
}
