// Stand-in for androidx.window's ListenerRegistration: ConsumerAdapter.Subscription.
package layout;

import java.lang.reflect.Method;

/**
 * Has no dispose, unlike androidx.window's Subscription.
 */
public class ListenerRegistration {
    private final Method removeMethod;
    private final Object component;
    private final Object listener;

    public ListenerRegistration(Method removeMethod, Object component, Object listener) {
        this.removeMethod = removeMethod;
        this.component = component;
        this.listener = listener;
    }
}
