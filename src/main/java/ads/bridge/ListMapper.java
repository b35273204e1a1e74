/*
 * Maps a call node over a list, returning the list of each call's result value in element order.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ListMapper extends BaseEventHandler {
    public ListMapper(int i) {
        super(i);
    }

    /**
     * Evaluates the call node once per element of the list at index 0, passing the element first
     * followed by the remaining arguments. An optional bridge at index 2 replaces the given one.
     */
    public static ArrayList mapEachWithArgs(AdQualityBridge adQualityBridge, ArrayList arrayList) {
        List list = (List) BaseEventHandler.argument(arrayList, 0, List.class);
        CallNode callNode = (CallNode) BaseEventHandler.argument(arrayList, 1, CallNode.class);
        List arrayList3 = new ArrayList();
        // Argument layout is list, node, then optionally a bridge and extra arguments. For example
        // [list, node, bridge, x] gives extras [x] and uses that bridge, while [list, node, x]
        // keeps the given bridge with extras [x].
        if (arrayList.size() > 2) {
            if (BaseEventHandler.isArgOfType(arrayList, 2, AdQualityBridge.class)) {
                adQualityBridge = (AdQualityBridge) BaseEventHandler.argument(arrayList, 2, AdQualityBridge.class);
                if (arrayList.size() > 3) {
                    arrayList3 = BaseEventHandler.argsFrom(3, arrayList);
                }
            } else {
                arrayList3 = BaseEventHandler.argsFrom(2, arrayList);
            }
        }
        ArrayList arrayList4 = new ArrayList();
        // An empty list makes no calls and returns an empty list.
        for (int i2 = 0; i2 < list.size(); i2++) {
            // The element is inserted at the front for the call and removed after it, so one
            // extras list is reused across elements. For [a, b] with extras [x], the calls receive
            // [a, x] then [b, x].
            arrayList3.add(0, list.get(i2));
            AdContext context = adQualityBridge.context;
            // Runs in the chosen bridge's context and scope, keeping only each result's value.
            arrayList4.add(callNode.execute(context, context.scope, adQualityBridge, arrayList3).value);
            arrayList3.remove(0);
        }
        return arrayList4;
    }

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }
}
