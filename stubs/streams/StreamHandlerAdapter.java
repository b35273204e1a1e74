// Stand-in for Flutter's StreamHandlerAdapter: an EventChannel.StreamHandler over a sink.
package streams;

public class StreamHandlerAdapter {
    public final Object sink;

    public StreamHandlerAdapter(Object sink, int kind) {
        this.sink = sink;
    }
}
