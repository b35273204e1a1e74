/*
 * Static reflection helpers that read their inputs from a script argument list via
 * BaseEventHandler.argument and look up fields and methods of a class or of an object's class.
 * Most lookups go to the ImpressionTracker held by the TemplateTask singleton. findFieldByType
 * instead scans fields itself, using the tracker's shared fieldCache list as scratch space under a
 * lock on ImpressionTracker.class.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ReflectionUtils extends BaseEventHandler {
    public ReflectionUtils(int flags) {
        super(flags);
    }

    /**
     * Expects a Class and a type-name prefix. Returns the first field, in array order, whose type
     * name starts with the prefix ignoring case, or null if none matches. For example, the prefix
     * "java.lang.str" matches a field of type java.lang.String.
     */
    public static Field findFieldByType(ArrayList arguments) {
        Class fieldType = (Class) BaseEventHandler.argument(arguments, 0, Class.class);
        String typePrefix = (String) BaseEventHandler.argument(arguments, 1, String.class);
        ImpressionTracker tracker = (ImpressionTracker) TemplateTask.getInstance().tracker;
        Field result;
        // The cache is shared, so clearing, filling and reading it all stay inside this lock, and
        // the result is taken out before the lock is released.
        synchronized (ImpressionTracker.class) {
            if ((ArrayList) tracker.fieldCache == null) {
                tracker.fieldCache = new ArrayList();
            }
            ((ArrayList) tracker.fieldCache).clear();
            ArrayList fields = (ArrayList) tracker.fieldCache;
            Field[] declaredFields;
            try {
                declaredFields = fieldType.getDeclaredFields();
            } catch (Error e) {
                // If getDeclaredFields throws an Error, only public fields, including inherited
                // ones, are scanned.
                declaredFields = fieldType.getFields();
            }
            for (Field field : declaredFields) {
                String typeName = field.getType().getName();
                if (typeName.toLowerCase().startsWith(typePrefix.toLowerCase())) {
                    // Every match is made accessible, not only the first one that is returned.
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            if (!((ArrayList) tracker.fieldCache).isEmpty()) {
                result = (Field) ((ArrayList) tracker.fieldCache).get(0);
            } else {
                result = null;
            }
        }
        return result;
    }

    /**
     * The first argument decides the lookup. A Class is searched directly, with the second
     * argument read as a target Class or else as a FieldMatcher. Any other object is searched by
     * its runtime class against a target Class.
     */
    public static Field findField(ArrayList arguments) {
        if (arguments.get(0) instanceof Class) {
            Class sourceClass = (Class) BaseEventHandler.argument(arguments, 0, Class.class);
            if (arguments.get(1) instanceof Class) {
                Class targetType = (Class) BaseEventHandler.argument(arguments, 1, Class.class);
                return ((ImpressionTracker) TemplateTask.getInstance().tracker).findFieldByClasses(sourceClass, targetType);
            }
            FieldMatcher matcher = (FieldMatcher) BaseEventHandler.argument(arguments, 1, FieldMatcher.class);
            return ((ImpressionTracker) TemplateTask.getInstance().tracker).findFieldByMatcher(sourceClass, matcher);
        } else {
            Object sourceObject = BaseEventHandler.argument(arguments, 0, Object.class);
            Class targetClass = (Class) BaseEventHandler.argument(arguments, 1, Class.class);
            return ((ImpressionTracker) TemplateTask.getInstance().tracker).findFieldByClasses(sourceObject.getClass(), targetClass);
        }
    }

    /**
     * Given a Class, this needs a FieldMatcher as second argument and returns the methods the
     * tracker collects; with only one argument it returns an empty list. Given an object, it
     * passes an optional Boolean second argument, default false, to getMethodsArray for that
     * object's class.
     */
    public static List findMethods(ArrayList arguments) {
        List result;
        if (arguments.get(0) instanceof Class) {
            if (arguments.size() > 1) {
                Class declaringClass = (Class) BaseEventHandler.argument(arguments, 0, Class.class);
                FieldMatcher matcher = (FieldMatcher) BaseEventHandler.argument(arguments, 1, FieldMatcher.class);
                ImpressionTracker tracker = (ImpressionTracker) TemplateTask.getInstance().tracker;
                ArrayList matches = new ArrayList();
                tracker.collectMethods(declaringClass, matcher, matches);
                result = matches;
            } else {
                result = new ArrayList();
            }
        } else {
            Object receiver = BaseEventHandler.argument(arguments, 0, Object.class);
            boolean includePrivate = arguments.size() > 1 ? ((Boolean) BaseEventHandler.argument(arguments, 1, Boolean.class)).booleanValue() : false;
            Object tracker = TemplateTask.getInstance().tracker;
            // Arrays.asList gives a fixed-size list backed by the array, so callers cannot add to
            // or remove from it.
            result = Arrays.asList(ImpressionTracker.getMethodsArray(receiver.getClass(), includePrivate, -1, null));
        }
        return result;
    }

    /**
     * Returns a new MemberCache on every call.
     */
    public static MemberCache newMemberCache() {
        Object tracker = TemplateTask.getInstance().tracker;
        return new MemberCache();
    }

    /**
     * Same as the Class-and-FieldMatcher branch of findField, but without checking the type of the
     * first argument.
     */
    public static Field findFieldByMatcher(ArrayList arguments) {
        Class sourceClass = (Class) BaseEventHandler.argument(arguments, 0, Class.class);
        FieldMatcher matcher = (FieldMatcher) BaseEventHandler.argument(arguments, 1, FieldMatcher.class);
        return ((ImpressionTracker) TemplateTask.getInstance().tracker).findFieldByMatcher(sourceClass, matcher);
    }

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }
}
