// Stand-in for Play services's a_2: BaseGmsClient.
package com.google.android.gms.common.internal;

public abstract class a_2 {
    public abstract Object q();
}
