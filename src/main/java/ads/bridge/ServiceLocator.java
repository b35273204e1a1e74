/*
 * Eagerly created process-wide singleton that exposes one ObjectWalker instance through its walker
 * field.
 */
package ads.bridge;

import traversal.ObjectWalker;

public final class ServiceLocator {
    private static final ServiceLocator instance = new ServiceLocator();
    public final Object walker = new ObjectWalker();

    public static ServiceLocator getInstance() {
        return instance;
    }
}
