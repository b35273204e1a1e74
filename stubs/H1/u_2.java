// Stand-in for media3's MediaCodecUtil.ScoreProvider.
package H1;

public interface u_2 {
    int b(Object value);
}
