// Stand-in for CameraX's A_2: CameraX, with its camera executor and init result.
package L;

import java.util.concurrent.Executor;

public class A_2 {
    public final Executor d;
    public Object m;

    public A_2(Executor d) {
        this.d = d;
    }
}
