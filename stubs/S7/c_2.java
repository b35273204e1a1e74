// Stand-in for Flutter's BasicMessageChannel.Reply.
package S7;

public interface c_2 {
    void r(Object reply);
}
