// Stand-in for Flutter's CallChannel: MethodChannel: the engine side is not rebuilt, it keeps its handler.
package messaging;

public class CallChannel {
    public final Messenger messenger;
    public final String name;
    public Object handler;

    public CallChannel(Messenger messenger, String name, CallCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setCallHandler(Object handler) {
        this.handler = handler;
    }

    /**
     * Sends nothing and never calls back, unlike MethodChannel.invokeMethod.
     */
    public void invoke(String method, Object arguments, MethodResult callback) {
    }
}
