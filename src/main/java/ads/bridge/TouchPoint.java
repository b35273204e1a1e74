/*
 * Immutable record of one touch: its coordinates, a time value and an elapsedRealtime timestamp.
 */
package ads.bridge;

public final class TouchPoint {
    public final int x;
    public final int y;
    public final long time;
    public final long elapsedRealtime;

    public TouchPoint(int x, int y, long time, long elapsedRealtime) {
        this.x = x;
        this.y = y;
        this.time = time;
        this.elapsedRealtime = elapsedRealtime;
    }
}
