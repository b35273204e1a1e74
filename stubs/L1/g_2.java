// Stand-in for media3's MediaLoadData.
package L1;

public class g_2 {
}
