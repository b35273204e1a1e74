// Stand-in for CameraX's N1_2: a holder of a completion deferred.
package F;

import kotlin.Unit;

public class N1_2 {
    public final L8.u_2<Unit> b = new L8.u_2<>();
}
