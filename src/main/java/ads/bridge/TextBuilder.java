/*
 * Appends StringFog-decoded text to a builder the caller passes in. append adds the decoded text,
 * then value. finish adds decoded text and returns the builder's whole text. build is append
 * followed by toString. All three change the builder.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TextBuilder {
    public static void append(String first, String second, String value, StringBuilder builder) {
        builder.append(StringFog.decrypt(first, second)).append(value);
    }

    public static String finish(String first, String second, StringBuilder builder) {
        return builder.append(StringFog.decrypt(first, second)).toString();
    }

    public static String build(String first, String second, String value, StringBuilder builder) {
        append(first, second, value, builder);
        return builder.toString();
    }
}
