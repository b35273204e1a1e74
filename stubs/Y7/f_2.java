// Stand-in for the Flutter Firebase plugin's result callback.
package Y7;

public interface f_2 {
    void invoke(Object result);
}
