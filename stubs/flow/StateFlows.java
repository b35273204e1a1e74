// Stand-in for kotlinx.coroutines's StateFlows: MutableStateFlow's factory.
package flow;

import atomic.StateCell;

public class StateFlows {
    public static StateCell create(Object initial) {
        return new StateCell(initial);
    }
}
