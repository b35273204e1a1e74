/*
 * Builds a parameter string by appending a StringFog-decrypted suffix to a value.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ParamBuilders {
    public static final class TemplateFormatter {
        public static String format(int flag, AdContext context, String value, String first, String second) {
            // String concatenation turns a null value into the text null.
            return value + StringFog.decrypt(first, second);
        }
    }
}
