/*
 * Static helpers that forward to BaseEventHandler and TextBuilder.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

public final class BridgeUtils {
    public static String putAdapters(AdNetworkAdapter[] adapters, LinkedHashMap map, String key, String first, String second) {
        // Stores a fixed-size list view of the array, so writes to the array show through and the
        // list cannot grow; the returned string has no link to the map.
        map.put(key, Arrays.asList(adapters));
        return StringFog.decrypt(first, second);
    }

    public static Object getArgument(ArrayList args, int index, Class type) {
        return BaseEventHandler.argument(args, index, type);
    }

    public static void appendDecrypted(String first, String second, String value, StringBuilder builder) {
        TextBuilder.append(first, second, value, builder);
    }
}
