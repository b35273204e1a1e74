// Stand-in for flutter_local_notifications's g_2: PermissionRequestListener (n: a request already runs; x: the answer).
package com.dexterous.flutterlocalnotifications;

public interface g_2 {
    void n();

    void x(boolean granted);
}
