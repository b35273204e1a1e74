/*
 * Function callable from scripts with the bridge, the function name, arguments and both contexts.
 */
package ads.bridge;

import java.util.ArrayList;

public interface NativeFunction {
    Object call(AdQualityBridge bridge, String name, ArrayList args, CallContext context, AdContext adContext);
}
