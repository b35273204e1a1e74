// Stand-in for flutter_contacts's a_2: a contact change record.
package Q3;

public class a_2 {
    public final Kind a;
    public final Object b;

    public a_2(Kind a, Object b) {
        this.a = a;
        this.b = b;
    }

    public static class Kind {
        public final Object a;

        public Kind(Object a) {
            this.a = a;
        }
    }
}
