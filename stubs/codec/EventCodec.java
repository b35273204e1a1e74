// Stand-in for Flutter's EventCodec: the pigeon codec of an event channel.
package codec;

public class EventCodec {
    public static final EventCodec INSTANCE = new EventCodec();
}
