/*
 * Depth-first walk that offers each map entry, JSON object member and object field to the visitor
 * as a key and value pair, then descends into the value. Elements of collections, JSON arrays and
 * arrays are descended into but never offered themselves. A false from visitor.visit ends the
 * whole walk, and that false is returned all the way up the stack.
 */
package traversal;

import ads.bridge.SearchVisitor;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

// Walks an object graph (maps, JSON, collections, arrays, object fields) down to the visitor's depth.
public final class ObjectWalker {
    public final boolean walk(Object node, SearchVisitor visitor, int depth, IdentityHashMap seen) {
        // A single IdentityHashMap is shared by the whole walk, so objects are tracked by
        // reference: a cycle ends the descent, and an object reached twice is walked only once,
        // though its pair is still offered each time.
        IdentityHashMap visited = seen != null ? seen : new IdentityHashMap();
        // The node is marked only after the null and depth checks pass, so an object first met
        // beyond the limit can still be walked when met again at a shallower depth. With a limit
        // of 1 and a start depth of 0, a map's entries and the members of a JSON object inside it
        // are offered, but members of a JSON object one level further down are not.
        if (node == null || depth > visitor.options().depth || visited.put(node, node) != null
                || node instanceof String || node instanceof Number || node instanceof Boolean) {
            return true;
        }
        if (node instanceof Map) {
            for (Map.Entry entry : (Iterable<Map.Entry>) ((Map) node).entrySet()) {
                if (!child(entry.getKey(), entry.getValue(), visitor, depth, visited)) {
                    return false;
                }
            }
        } else if (node instanceof JSONObject) {
            for (Iterator keys = ((JSONObject) node).keys(); keys.hasNext(); ) {
                String key = (String) keys.next();
                if (!child(key, ((JSONObject) node).opt(key), visitor, depth, visited)) {
                    return false;
                }
            }
        } else if (node instanceof Collection || node instanceof JSONArray || node.getClass().isArray()) {
            // Collections are read through toArray, JSON arrays through opt, and other arrays
            // through java.lang.reflect.Array, which boxes primitive elements.
            Object[] items = node instanceof Collection ? ((Collection) node).toArray() : null;
            int length = items != null ? items.length : node instanceof JSONArray ? ((JSONArray) node).length() : Array.getLength(node);
            for (int i = 0; i < length; i++) {
                Object item = items != null ? items[i] : node instanceof JSONArray ? ((JSONArray) node).opt(i) : Array.get(node, i);
                if (!walk(item, visitor, depth + 1, visited)) {
                    return false;
                }
            }
        } else {
            // Reads the fields of the class and of each superclass, stopping before Object.
            for (Class type = node.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    // The try covers the visit and the nested walk as well as setAccessible and
                    // get, so any Throwable from them, the visitor's included, skips only that
                    // field and the loop goes on.
                    try {
                        field.setAccessible(true);
                        if (!child(field.getName(), field.get(node), visitor, depth, visited)) {
                            return false;
                        }
                    } catch (Throwable ignored) {
                        // a field that cannot be read is skipped
                    }
                }
            }
        }
        return true;
    }

    private boolean child(Object key, Object value, SearchVisitor visitor, int depth, IdentityHashMap visited) {
        // The visitor sees the pair before the value is walked, so a false here skips the walk and
        // stops everything.
        return visitor.visit(key, value) && walk(value, visitor, depth + 1, visited);
    }
}
