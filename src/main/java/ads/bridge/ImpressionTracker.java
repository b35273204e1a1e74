/*
 * A general holder with an int kind and three untyped slots, which its constructors fill in
 * different shapes. It also has reflection helpers that search a class and its superclasses,
 * making every match accessible. The field finders stop at the first match walking up from the
 * given class, while collectMethods gathers every match. It also keeps loggers by network name and
 * turns them into a JSON status report.
 */
package ads.bridge;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ImpressionTracker {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fieldCache;
    public Object adapter;
    public final HashMap networkLoggers = new HashMap();
    public AdQualityBridge bridge;
    public CallNode node;
    public String nodeId;
    public boolean flag;

    public ImpressionTracker(int kind) {
        this.kind = kind;
        // Only kind 28 starts with a SearchOptions in first, and the three-slot constructor then
        // overwrites first with its own argument.
        if (kind == 28) {
            this.first = new SearchOptions();
        }
    }

    public ImpressionTracker(AdQualityBridge bridge, CallNode node, String nodeId, boolean flag, int kind) {
        this(kind);
        this.bridge = bridge;
        this.node = node;
        this.nodeId = nodeId;
        this.flag = flag;
    }

    public ImpressionTracker(Object first, Object second, Object third, int kind) {
        this(kind);
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final Field findFieldByClasses(Class source, Class type) {
        // A class's own fields are checked before its superclass's, in getDeclaredFields order,
        // which Java leaves unspecified; the first field whose type is assignable to the requested
        // type wins. No match anywhere returns null.
        for (Class c = source; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (type.isAssignableFrom(f.getType())) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    public final Field findFieldByMatcher(Class source, FieldMatcher matcher) {
        for (Class c = source; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (matcher.matches(f)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    public final void collectMethods(Class source, FieldMatcher matcher, ArrayList out) {
        // Unlike the finders, this does not stop at a match, so a method overridden along the
        // chain is added once for each class that declares it.
        for (Class c = source; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (matcher.matches(m)) {
                    m.setAccessible(true);
                    out.add(m);
                }
            }
        }
    }

    public static Object[] getMethodsArray(Class type, boolean includePrivate, int limit, Object unused) {
        Object[] methods = includePrivate ? type.getDeclaredMethods() : type.getMethods();
        // A negative limit, or one at least the array length, returns all methods. With 10
        // methods, limit 3 gives the first 3 and limit 0 gives an empty array.
        return limit < 0 || limit >= methods.length ? methods : Arrays.copyOf(methods, limit);
    }

    // The init result is decided: the timing report is flushed.
    public final boolean finishInit(boolean enabled) {
        // second holds the scheduler in this shape; when it is null the flush is skipped and the
        // flag is still returned unchanged.
        PendingTaskScheduler scheduler = (PendingTaskScheduler) second;
        if (scheduler != null) {
            scheduler.flush(enabled);
        }
        return enabled;
    }

    public final EventLogger getLogger(String name) {
        return (EventLogger) networkLoggers.get(name);
    }

    public final Object getReportData() {
        JSONObject data = new JSONObject();
        // Copying the map first keeps the loop safe if loggers are added meanwhile. A logger whose
        // status throws while formatting is left out of the report.
        for (Map.Entry entry : (Iterable<Map.Entry>) new HashMap(networkLoggers).entrySet()) {
            EventLogger logger = (EventLogger) entry.getValue();
            try {
                data.put((String) entry.getKey(), logger.formatStatus(logger.level));
            } catch (Exception ignored) {
            }
        }
        return data;
    }
}
