/*
 * A callable that takes an argument list and a call context and returns any object.
 */
package ads.bridge;

import java.util.ArrayList;

public interface Function {
    Object apply(ArrayList args, CallContext context);
}
