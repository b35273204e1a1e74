// Stand-in for Flutter's MethodCallInfo: MethodCall.
package calls;

public class MethodCallInfo {
    public final String method;

    public MethodCallInfo(String method) {
        this.method = method;
    }
}
