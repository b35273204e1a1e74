/*
 * Four mutable untyped slots that callers set and read directly.
 */
package ads.bridge;

public final class ConfigValues {
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
}
