/*
 * Mutable holder for a timer, typed only as Object.
 */
package ads.timer;

public final class TimerHolder {
    public Object timer;
}
