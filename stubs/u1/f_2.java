// Stand-in for media3's Consumer.
package u1;

public interface f_2 {
    void accept(Object value);
}
