// Stand-in for Flutter's MethodChannel.Result.
package S7;

public interface p_2 {
    void success(Object result);
}
