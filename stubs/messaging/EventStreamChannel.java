// Stand-in for Flutter's EventStreamChannel: EventChannel: the engine side is not rebuilt, it keeps its handler.
package messaging;

import codec.EventCodec;
import streams.StreamHandlerAdapter;

public class EventStreamChannel {
    public final String name;
    public Object handler;

    public EventStreamChannel(Messenger messenger, String name, EventCodec codec) {
        this.name = name;
    }

    /**
     * Registers nothing with a messenger, unlike EventChannel.
     */
    public void setHandler(StreamHandlerAdapter handler) {
        this.handler = handler;
    }
}
