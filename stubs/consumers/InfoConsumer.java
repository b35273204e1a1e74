// Stand-in for androidx.window's InfoConsumer: a consumer of window layout info.
package consumers;

public interface InfoConsumer {
    void accept(Object info);
}
