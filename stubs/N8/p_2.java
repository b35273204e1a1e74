// Stand-in for kotlinx.coroutines's p_2: a failed ChannelResult.
package N8;

public class p_2 {
}
