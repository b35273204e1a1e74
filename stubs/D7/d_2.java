// Stand-in for the Flutter Firebase plugin's void-result callback.
package D7;

public interface d_2 extends Y7.f_2 {
}
