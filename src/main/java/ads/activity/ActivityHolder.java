/*
 * A mutable holder with a single untyped timer field.
 */
package ads.activity;

public final class ActivityHolder {
    public Object timerHolder;
}
