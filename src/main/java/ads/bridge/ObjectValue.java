/*
 * Wraps a script result and reads it as a number, a truth value or display text.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ObjectValue {

    public final Object value;

    public boolean isNumeric;
    public boolean isBoolean;
    public boolean isText;

    public ObjectValue(Object value) {
        this.value = value;
    }

    /**
     * Only Integer, Long and Double are recognised; other Number types such as Float return null.
     */
    public final Number getNumber() {
        if (value instanceof Integer) return (Integer) value;
        if (value instanceof Long) return (Long) value;
        if (value instanceof Double) return (Double) value;
        return null;
    }

    /**
     * Null, zero numbers and empty strings are false, and Booleans keep their value; any other
     * object is true. For example, the string "0" is non-empty and counts as true.
     */
    public final boolean isTruthy() {
        if (value == null) return false;
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof Integer) return (Integer) value != 0;
        if (value instanceof Long) return (Long) value != 0;
        if (value instanceof Double) return (Double) value != 0;
        if (value instanceof String) return !TextUtils.isEmpty((String) value);
        return true; // objects are truthy
    }

    @Override
    public final String toString() {
        // Strings get a prefix; every other value, including null, goes through concatenation, so
        // null gives "null".
        if (value instanceof String) {
            return BaseEventHandler.buildString("", "",
                    new StringBuilder().append(StringFog.decrypt("", "")).append(value));
        }
        return value + "";
    }
}
