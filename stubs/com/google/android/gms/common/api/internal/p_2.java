// Stand-in for Play services's p_2: RemoteCall.
package com.google.android.gms.common.api.internal;

public interface p_2 {
    void p(Object client, Object source);
}
