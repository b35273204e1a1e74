// Stand-in for Play services's ServiceProxy: an AIDL proxy.
package service;

import android.os.IBinder;

public class ServiceProxy {
    public final IBinder remote;
    public final String descriptor;

    public ServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
