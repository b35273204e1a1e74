/*
 * Appends value and then decrypt(first, second) to the caller's builder, changing it in place.
 */
package util;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class EventBuilder {
    public static void appendParts(String value, String first, String second, StringBuilder builder) {
        builder.append(value).append(StringFog.decrypt(first, second));
    }
}
