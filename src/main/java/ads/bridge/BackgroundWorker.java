/*
 * Holds the context, device state, config and callback given at initialization, plus the handler
 * to use.
 */
package ads.bridge;

import android.content.Context;
import android.os.Handler;

import config.ConfigCallback;

public final class BackgroundWorker {
    public Handler handler;
    public Context context;
    public DeviceState deviceState;
    public SdkConfig config;
    public ConfigCallback callback;

    public synchronized void initialize(Context context, DeviceState deviceState, SdkConfig config, ConfigCallback callback, Handler initHandler) {
        this.context = context;
        this.deviceState = deviceState;
        this.config = config;
        this.callback = callback;
        // A null handler selects Dispatcher.sharedQueue instead.
        this.handler = initHandler != null ? initHandler : Dispatcher.sharedQueue;
    }
}
