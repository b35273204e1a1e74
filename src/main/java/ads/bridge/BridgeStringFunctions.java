/*
 * Static helpers that read a script's positional arguments through BaseEventHandler.argument and
 * apply string operations to them. These are a comparison through compareVersions, a non-empty
 * check, first-match and all-matches searches against one pattern or a list, a deep search for
 * values under given keys, and decoding of Base64 gzip text. The static block calls
 * StringFog.decrypt six times when the class loads and keeps none of the results.
 */
package ads.bridge;

import android.os.Looper;
import android.util.Base64;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;

public final class BridgeStringFunctions extends BaseEventHandler {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public BridgeStringFunctions(int i) {
        super(i);
    }

    public static int compareStrings(ArrayList args) {
        return BaseEventHandler.compareVersions(
                (String) BaseEventHandler.argument(args, 0, String.class),
                (String) BaseEventHandler.argument(args, 1, String.class));
    }

    public static boolean isNonEmpty(ArrayList args) {
        return BaseEventHandler.isNonEmptyString((String) BaseEventHandler.argument(args, 0, String.class));
    }

    public static String findFirstMatch(ArrayList objs) {
        String target = (String) BaseEventHandler.argument(objs, 0, String.class);
        // The case flag is an optional third argument that defaults to true when fewer than three
        // arguments are given.
        boolean caseSensitive = objs.size() > 2 ? (Boolean) BaseEventHandler.argument(objs, 2, Boolean.class) : true;
        // A non-string second argument is read as a list of patterns, copied into a JSONArray and
        // tried in order; the first non-null match is returned, and null means nothing matched.
        // With fewer than two arguments, objs.get(1) throws IndexOutOfBoundsException.
        if (!(objs.get(1) instanceof String)) {
            JSONArray patterns = new JSONArray((Collection) BaseEventHandler.argument(objs, 1, List.class));
            for (int i = 0; i < patterns.length(); i++) {
                String result = BaseEventHandler.findMatch(target, patterns.optString(i), caseSensitive);
                if (result != null) {
                    return result;
                }
            }
            return null;
        }
        return BaseEventHandler.findMatch(target, (String) BaseEventHandler.argument(objs, 1, String.class), caseSensitive);
    }

    public static ArrayList findValues(ArrayList args) {
        Object root = BaseEventHandler.argument(args, 0, Object.class);
        List keys = (List) BaseEventHandler.argument(args, 1, List.class);
        // Unboxing throws NullPointerException if the third argument comes back null.
        int depth = (Integer) BaseEventHandler.argument(args, 2, Integer.class);
        traversal.ObjectWalker walker = (traversal.ObjectWalker) ServiceLocator.getInstance().walker;
        ValueMatcher matcher = new ValueMatcher(0);
        // The search setup comes from ImpressionTracker(28), whose first slot holds the
        // SearchOptions filled in below. The two index bounds and two depth bounds are set to -1
        // before the keys, depth and matcher type are applied.
        ImpressionTracker config = new ImpressionTracker(28);
        SearchOptions options = (SearchOptions) config.first;
        options.endIndex = -1;
        options.minDepth = -1;
        options.maxDepth = -1;
        options.startIndex = -1;
        config.second = matcher;
        config.third = null;
        options.keys = keys;
        options.depth = depth;
        options.matcherType = ValueMatcher.class;
        options.filter = null;
        // The visitor's results are cast to HashSet, so the returned list has no duplicates and no
        // defined order.
        SearchVisitor visitor = new SearchVisitor(config);
        visitor.collectAll = true;
        walker.walk(root, visitor, 0, null);
        return new ArrayList<>((HashSet) visitor.results);
    }

    public static ArrayList collectMatches(ArrayList args) {
        String target = (String) BaseEventHandler.argument(args, 0, String.class);
        // A string second argument returns its matches directly. Otherwise every pattern in the
        // list adds all of its matches in list order, and duplicates are kept.
        if (args.get(1) instanceof String) {
            return BaseEventHandler.findAllMatches(target, (String) BaseEventHandler.argument(args, 1, String.class), false);
        }
        JSONArray arr = new JSONArray((Collection) BaseEventHandler.argument(args, 1, List.class));
        ArrayList<String> results = new ArrayList();
        for (int i = 0; i < arr.length(); i += 1) {
            results.addAll(BaseEventHandler.findAllMatches(target, arr.optString(i), false));
        }
        return results;
    }

    public static String decodeGzipBase64(ArrayList args) {
        String encoded = (String) BaseEventHandler.argument(args, 0, String.class);
        // Null input returns null here; empty input and main-thread calls fall through to the
        // final return null.
        if (encoded == null) {
            return null;
        }
        // Decoding is only done off the main thread.
        if (Looper.myLooper() != Looper.getMainLooper() && BaseEventHandler.isNonEmptyString(encoded)) {
            GZIPInputStream gzip = null;
            try {
                // Decodes with Base64.DEFAULT and then inflates the gzip data in 8192-byte chunks;
                // malformed Base64 or gzip data, or any other failure, is caught and gives null.
                byte[] decoded = Base64.decode(encoded, Base64.DEFAULT);
                ByteArrayInputStream input = new ByteArrayInputStream(decoded);
                gzip = new GZIPInputStream(input);
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                while (true) {
                    int read = gzip.read(buffer, 0, buffer.length);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                gzip.close();
                input.close();
                // The bytes are decoded as text using a charset name from StringFog.decrypt.
                return new String(output.toByteArray(), StringFog.decrypt("", ""));
            } catch (Throwable e) {
                return null;
            } finally {
                // Closes the gzip stream again when an exception skipped the close above, and
                // ignores any error from doing so.
                try {
                    if (gzip != null) {
                        gzip.close();
                    }
                } catch (Throwable ignored) {
                }
            }
        }
        return null;
    }
}
