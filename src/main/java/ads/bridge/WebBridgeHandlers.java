/*
 * Builds argument lists for web bridge handler calls.
 */
package ads.bridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class WebBridgeHandlers {

    // The event's own values first, then the script's extra arguments.
    public static ArrayList buildArgs(WebBridgeHandlers handlers, List extra, Object[] values) {
        // For example, values [a,b] with extra [c] give [a,b,c], and a null extra gives [a,b].
        ArrayList args = new ArrayList(Arrays.asList(values));
        if (extra != null) {
            args.addAll(extra);
        }
        return args;
    }
}
