/*
 * Formats an error message and forwards it, with a hex hash of the tag, to
 * BaseEventHandler.report, swallowing any failure the report throws.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import text.TemplateFormatter;

public abstract class ErrorReporter {
    public static final int defaultFlags;

    public static void reportError(String message, String tag, Throwable throwable, MediationException mediationException) {
        String resolvedMessage = TemplateFormatter.format("", "", message);
        // For example, a tag whose hashCode is 255 gives "ff". A null tag throws here, before the
        // try.
        String hex = Integer.toHexString(tag.hashCode());
        try {
            BaseEventHandler.report(resolvedMessage, tag, hex, throwable, mediationException, null,
                    true, false, false);
        } catch (Throwable ignored) {
        }
    }

    static {
        StringFog.decrypt("", "");
        defaultFlags = 0;
    }
}
