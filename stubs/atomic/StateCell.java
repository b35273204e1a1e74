// Stand-in for kotlinx.coroutines's StateCell: StateFlowImpl: an atomic state value.
package atomic;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class StateCell {
    public static final AtomicReferenceFieldUpdater<StateCell, Object> UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(StateCell.class, Object.class, "value");
    public volatile Object value;

    public StateCell(Object value) {
        this.value = value;
    }

    /**
     * Compares by identity through the field updater. MutableStateFlow.compareAndSet compares with
     * equals, so an equal but distinct expected value succeeds there and fails here.
     */
    public boolean compareAndSet(Object expected, Object next) {
        return UPDATER.compareAndSet(this, expected, next);
    }
}
