/*
 * Finds a reflected Method by name, either by an exact parameter-type list or by checking runtime
 * arguments against parameter types. Both searches draw on candidates and return the first match
 * in its order, or null. Primitive parameters accept boxed numbers by widening.
 */
package ads.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MethodLookup {
    private static final List WIDENING = Arrays.asList(byte.class, short.class, int.class, long.class, float.class, double.class);

    private MethodLookup() {
    }

    // A Class target offers its own (static) methods first, then those of java.lang.Class.
    private static ArrayList candidates(Object target, String name) {
        ArrayList methods = new ArrayList();
        ArrayList classes = new ArrayList();
        if (target instanceof Class) {
            classes.add(target);
        }
        classes.add(target.getClass());
        for (Class type : (ArrayList<Class>) classes) {
            methods.addAll(Arrays.asList(type.getMethods()));
            for (Class c = type; c != null; c = c.getSuperclass()) {
                methods.addAll(Arrays.asList(c.getDeclaredMethods()));
            }
        }
        ArrayList named = new ArrayList();
        for (Method method : (ArrayList<Method>) methods) {
            if (method.getName().equals(name)) {
                named.add(method);
            }
        }
        return named;
    }

    public static Method findByParameterTypes(Object target, String name, ArrayList types) {
        for (Method method : (ArrayList<Method>) candidates(target, name)) {
            // Exact, order-sensitive match: types must hold Class objects in declaration order,
            // such as [int.class, String.class], and an empty list finds a no-argument method.
            if (Arrays.asList(method.getParameterTypes()).equals(types)) {
                return method;
            }
        }
        return null;
    }

    public static Method findByArguments(Object target, String name, ArrayList args) {
        for (Method method : (ArrayList<Method>) candidates(target, name)) {
            Class[] types = method.getParameterTypes();
            // Arity must match exactly, and there is no varargs expansion.
            boolean matches = types.length == args.size();
            for (int i = 0; matches && i < types.length; i++) {
                matches = accepts(types[i], args.get(i));
            }
            // The first fitting candidate wins, with no ranking by closeness.
            if (matches) {
                return method;
            }
        }
        return null;
    }

    private static boolean accepts(Class type, Object value) {
        if (!type.isPrimitive()) {
            return value == null || type.isInstance(value);
        }
        // Boolean and Character fit only boolean and char, so a Character is never widened to int.
        if (value instanceof Boolean || value instanceof Character) {
            return type == (value instanceof Boolean ? boolean.class : char.class);
        }
        // Null and non-Number values never fit a primitive parameter.
        if (!(value instanceof Number) || !WIDENING.contains(type)) {
            return false;
        }
        try {
            // Wrappers without a TYPE field, such as BigDecimal, throw here and are rejected.
            Class primitive = (Class) value.getClass().getField("TYPE").get(null);
            // Applies widening order: an Integer (int, index 2) fits a long parameter (index 3),
            // but a Long does not fit int. The contains check stops a primitive missing from the
            // list from passing with index -1.
            return WIDENING.indexOf(primitive) <= WIDENING.indexOf(type) && WIDENING.contains(primitive);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
