// Stand-in for Flutter's CallCodec: JSONMethodCodec.
package messaging;

public class CallCodec {
    public static final CallCodec INSTANCE = new CallCodec();
}
