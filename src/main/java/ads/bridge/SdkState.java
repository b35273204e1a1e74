/*
 * A process-wide singleton created from the first Context passed to getInstance; later calls
 * return it and ignore their argument. initialized is a plain mutable flag with no locking of its
 * own.
 */
package ads.bridge;

import android.content.Context;

public final class SdkState {
    private static SdkState instance;
    public final Context context;
    public boolean initialized;

    private SdkState(Context context) {
        this.context = context;
    }

    public static synchronized SdkState getInstance(Context context) {
        if (instance == null) {
            instance = new SdkState(context);
        }
        return instance;
    }
}
