// Stand-in for AndroidX Fragment's e_2: animation info that reports its completion.
package androidx.fragment.app;

public class e_2 {
    public final Operation c;

    public e_2(Operation c) {
        this.c = c;
    }

    public static class Operation {
        public final Listener a;

        public Operation(Listener a) {
            this.a = a;
        }
    }

    public interface Listener {
        void c(e_2 info);
    }
}
