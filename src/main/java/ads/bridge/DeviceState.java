/*
 * Holds one Android Context, set once at construction.
 */
package ads.bridge;

import android.content.Context;

public final class DeviceState {
    public final Context context;

    public DeviceState(Context context) {
        this.context = context;
    }
}
