/*
 * Pairs any value with an int kind; both are fixed at construction.
 */
package common;

public class TaggedValue {
    public final Object value;
    public final int kind;

    public TaggedValue(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
