/*
 * Joins decrypt(first, second) with value; a null value appends the text null.
 */
package text;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TemplateFormatter {
    public static String format(String first, String second, String value) {
        return StringFog.decrypt(first, second) + value;
    }
}
