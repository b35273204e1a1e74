// Stand-in for media3's MediaSourceEventListener.
package O1;

public interface K_2 {
    void t(int windowIndex, Object mediaPeriodId, L1.g_2 data);
}
