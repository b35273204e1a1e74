// Stand-in for Firebase Auth's o_2: the update-profile request.
package com.google.android.gms.internal.firebase_auth_api;

public class o_2 extends L_2 {
    public final X5.F_2 change;

    public o_2(X5.F_2 change) {
        this.change = change;
    }
}
