/*
 * Returns a fresh random UUID string; the context argument is ignored.
 */
package ads.bridge;

import android.content.Context;

import java.util.UUID;

public final class SessionIds {
    public static String create(Context context) {
        return UUID.randomUUID().toString();
    }
}
