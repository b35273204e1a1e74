/*
 * Base for event handlers: each instance carries a kind, and subclasses override only the empty
 * callbacks they need for web views, views, activities and actions. Static helpers serve them:
 * typed reading from script argument lists, decrypted string building, version comparison, regex
 * matching, Base64 encoding and error logging through AdQualityLogger. hubReference and cipherKey
 * are static, so all handlers share the same values.
 */
package ads.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public abstract class BaseEventHandler {
    /**
     * Weak, so holding it here does not keep the referenced object alive.
     */
    public static WeakReference hubReference;
    /**
     * Computed once at class load from the decrypted string's bytes in the platform default
     * charset.
     */
    public static final byte[] cipherKey = StringFog.decrypt("", "").getBytes();

    public final int kind;

    public BaseEventHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Reads args[index] as type, converting between Integer, Long and Double when the stored
     * number is another kind; for example, a Double 3.7 asked for as Integer yields 3 by
     * truncation. Any other mismatch makes type.cast throw ClassCastException, and a bad index
     * throws from get.
     */
    public static Object argument(ArrayList args, int index, Class type) {
        Object value = args.get(index);
        if (value instanceof Number && !type.isInstance(value)) {
            Number number = (Number) value;
            if (type == Integer.class) {
                return number.intValue();
            }
            if (type == Long.class) {
                return number.longValue();
            }
            if (type == Double.class) {
                return number.doubleValue();
            }
        }
        return type.cast(value);
    }

    /**
     * Unlike argument, this returns false instead of throwing for an index past the end, and also
     * false for a null entry.
     */
    public static boolean isArgOfType(ArrayList args, int index, Class type) {
        return index < args.size() && type.isInstance(args.get(index));
    }

    public static List argsFrom(int from, ArrayList args) {
        // Copies the tail starting at index from, so later changes to args do not show through;
        // from equal to size gives an empty list.
        return new ArrayList(args.subList(from, args.size()));
    }

    public static String buildString(String s, String key, StringBuilder sb) {
        // Returns the builder's whole contents, not just the newly appended part.
        return sb.append(StringFog.decrypt(s, key)).toString();
    }

    public static void appendTo(String s, String key, String value, StringBuilder sb) {
        sb.append(StringFog.decrypt(s, key)).append(value);
    }

    public static String buildWith(String s, String key, String value, StringBuilder sb) {
        appendTo(s, key, value, sb);
        return sb.toString();
    }

    public static BlockNode buildBlock(String slotKey, String name, String body) {
        return new ScriptParser(body).parseBody();
    }

    public static boolean isNonEmptyString(String value) {
        return !TextUtils.isEmpty(value);
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    // Dotted versions compared part by part, numerically where both parts are numbers.
    public static int compareVersions(String first, String second) {
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // Missing parts count as 0, so 1.2 and 1.2.0 compare equal.
            String x = i < a.length ? a[i] : "0";
            String y = i < b.length ? b[i] : "0";
            int result;
            try {
                result = Long.compare(Long.parseLong(x), Long.parseLong(y));
            } catch (NumberFormatException e) {
                // When either part is not a whole number, the parts compare as strings, so 1.10a
                // against 1.9a is negative because '1' sorts before '9'.
                result = x.compareTo(y);
            }
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    public static String findMatch(String text, String regex, boolean caseSensitive) {
        // Null text or regex gives null, as does no match.
        ArrayList matches = matches(text, regex, caseSensitive, true);
        return matches.isEmpty() ? null : (String) matches.get(0);
    }

    public static ArrayList findAllMatches(String text, String regex, boolean caseSensitive) {
        return matches(text, regex, caseSensitive, false);
    }

    private static ArrayList matches(String text, String regex, boolean caseSensitive, boolean first) {
        ArrayList result = new ArrayList();
        if (text != null && regex != null) {
            // The pattern is compiled on every call; a bad regex throws PatternSyntaxException.
            Matcher matcher = Pattern.compile(regex, caseSensitive ? 0 : Pattern.CASE_INSENSITIVE).matcher(text);
            // Matches are found left to right without overlap, and each whole match (group 0) is
            // kept.
            while (matcher.find()) {
                result.add(matcher.group());
                if (first) {
                    break;
                }
            }
        }
        return result;
    }

    public static void logError(String tag, String message, Throwable throwable, boolean force) {
        // The tag is passed as both of the logger's first two arguments, with no
        // MediationException.
        AdQualityLogger.logError(tag, tag, message, throwable, null, force);
    }

    public static void reportFailure(String tag, String message, Throwable throwable, boolean force, boolean report, boolean trace) {
        // The id is the message's hash code in hex; for example, "a" hashes to 97, giving "61". A
        // null message throws NullPointerException here.
        report(tag, message, Integer.toHexString(message.hashCode()), throwable, null, null, force, report, trace);
    }

    public static void report(String tag, String message, String id, Throwable throwable, MediationException exception, Object extra, boolean force, boolean report, boolean trace) {
        // The logged text is the id, a space, then the message.
        AdQualityLogger.logError(tag, tag, id + ' ' + message, throwable, exception, force);
    }

    /**
     * This and the callbacks below do nothing by default; a subclass overrides only the ones it
     * needs.
     */
    public void onShow(JSONObject json, WebView webView, View view) {
    }

    public void onImpression(JSONObject json, WebView webView, View view) {
    }

    public void onEvent(JSONObject json, WebView webView, View view) {
    }

    public void onExecute(JSONObject json, WebView webView, View view) {
    }

    public void onStart(JSONObject json, WebView webView, View view) {
    }

    public void onComplete(JSONObject json, WebView webView, WebAction action, View view) {
    }

    public void onNotification(JSONObject json, WebView webView, ViewAction action, View view) {
    }

    public void onTrigger(JSONObject json, WebView webView, ViewAction action, View view) {
    }

    public void onViewPlain(JSONObject json, View view, Activity activity) {
    }

    public void onViewPlainActivity(JSONObject json, View view, Activity activity) {
    }

    public void onViewAction(JSONObject json, View view, ViewAction action, Activity activity) {
    }

    public void onViewActionWithObjectParam(JSONObject json, View view, ViewAction action, Object context) {
    }

    public void onViewActionWithObject(JSONObject json, WebView webView, ViewAction action, Object context) {
    }

    public void onWebNoAction(JSONObject json, WebView webView, Activity activity) {
    }

    public void onWebPlain(JSONObject json, WebView webView, Activity activity) {
    }

    public void onWebEvent(JSONObject json, WebView webView, Activity activity) {
    }

    public void onWebViewAction(JSONObject json, WebView webView, WebAction action, Activity activity) {
    }

    public void onWebViewActionWithObject(JSONObject json, WebView webView, WebAction action, Object context) {
    }

    public void onWebViewActionActivity(JSONObject json, WebView webView, ViewAction action, Activity activity) {
    }
}
