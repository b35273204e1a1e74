/*
 * Static logging helpers over android.util.Log, gated by two settings read under the SdkSettings
 * lock. When the debug flag is set, a message prints under the caller's tag. Otherwise it prints
 * only if the caller forces it and the configured level allows that severity, and then it uses the
 * default tag. Warnings differ because they need no force flag. The short one-tag overloads pass
 * one tag for both roles.
 */
package ads.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

import strings.StringConcat;

public abstract class AdQualityLogger {
    static {
        StringFog.decrypt("", "");
    }

    /**
     * Every tag passes through TemplateFormatter before it reaches Log.
     */
    public static String tagOf(String tag) {
        return text.TemplateFormatter.format("", "", tag);
    }

    /**
     * Passing one tag for both roles means the debug path and the forced path print under the same
     * tag.
     */
    public static void error(String defaultTag, String msg) {
        logError(defaultTag, defaultTag, msg, null, null, false);
    }

    public static void forceError(String defaultTag, String msg) {
        logError(defaultTag, defaultTag, msg, null, null, true);
    }

    public static void debug(String defaultTag, String msg) {
        debug(defaultTag, defaultTag, msg, null, false);
    }

    public static void debugForced(String defaultTag, String msg) {
        debug(defaultTag, defaultTag, msg, null, true);
    }

    public static void logErrorWithFlag(String defaultTag, String msg, boolean forceLog) {
        logError(defaultTag, defaultTag, msg, null, null, forceLog);
    }

    /**
     * Example: with debug off, forceLog true and a level that permits ERROR, the message logs
     * under defaultTag; with forceLog false nothing logs. A MediationException is appended after a
     * newline, while tr goes to Log as the throwable.
     */
    public static void logError(String tag, String defaultTag, String msg, Throwable tr,
                                MediationException exception, boolean forceLog) {
        if (isDebugEnabled()) {
            Log.e(tagOf(tag), exception != null ? msg + "\n" + exception : msg, tr);
            return;
        }
        if (forceLog && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
            Log.e(tagOf(defaultTag), exception != null ? msg + "\n" + exception : msg, tr);
        }
    }

    /**
     * Unlike the other severities, a warning prints whenever the level allows WARNING, even
     * without a force flag.
     */
    public static void logWarning(String tag, String msg) {
        if (isDebugEnabled() || getLogLevel().shouldPrintLog(ISAdQualityLogLevel.WARNING)) {
            Log.w(tagOf(tag), msg);
        }
    }

    public static void info(String tag, String defaultTag, String msg, boolean forceLog) {
        if (isDebugEnabled()) {
            Log.i(tagOf(tag), msg);
            return;
        }

        if (forceLog && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
            Log.i(tagOf(defaultTag), msg);
        }
    }

    public static void verbose(String tag, String defaultTag, String msg, boolean forceLog) {
        if (isDebugEnabled()) {
            Log.v(tagOf(tag), msg);
            return;
        }

        if (forceLog && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
            Log.v(tagOf(defaultTag), msg);
        }
    }

    /**
     * The data is appended on its own line before the gate, so its toString runs even when nothing
     * ends up printed.
     */
    public static void debug(String tag, String defaultTag, String msg, Object data, boolean forceLog) {
        if (data != null) {
            msg = StringConcat.builder(msg, "\n").append(data.toString()).toString();
        }

        if (isDebugEnabled()) {
            Log.d(tagOf(tag), msg);
            return;
        }

        if (forceLog && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
            Log.d(tagOf(defaultTag), msg);
        }
    }

    /**
     * Reading under the settings monitor gives a consistent view of a field that another thread
     * may set.
     */
    public static ISAdQualityLogLevel getLogLevel() {
        SdkSettings settings = SdkSettings.getInstance();
        ISAdQualityLogLevel level;
        synchronized (settings) {
            level = settings.logLevel;
        }
        return level;
    }

    // When enabled, every message is printed regardless of the log level.
    public static boolean isDebugEnabled() {
        SdkSettings settings = SdkSettings.getInstance();
        boolean enabled;
        synchronized (settings) {
            enabled = settings.debugEnabled;
        }
        return enabled;
    }
}
