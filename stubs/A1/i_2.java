// Stand-in for flutter_contacts's i_2: the change observer, with its handler and event sink.
package A1;

import android.os.Handler;
import java.util.function.Consumer;

public class i_2 {
    public final Object b;
    public final Consumer<String> a;

    public i_2(Handler b, Consumer<String> a) {
        this.b = b;
        this.a = a;
    }
}
