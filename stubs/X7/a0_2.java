// Stand-in for a library result receiver: keeps the result handed to it.
package X7;

public class a0_2 {
    public k_2 b;

    public void a(k_2 result) {
        b = result;
    }
}
