// Stand-in for a Kotlin lambda holding a pigeon reply callback: b is the callback, a keeps the last reply given.
package B;

public class q1_2 {
    public Object a;
    public Object b = this;

    public Object invoke(Object reply) {
        a = reply;
        return null;
    }
}
