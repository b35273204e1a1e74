// Stand-in for R8-merged static helpers: a Kotlin Result failure, and a user's pigeon details.
package U;

import java.util.Collections;

public final class p_2 {
    public static Object h(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }

    public static Object E(Y5.e_2 user) {
        return Collections.singletonList(user.c);
    }
}
