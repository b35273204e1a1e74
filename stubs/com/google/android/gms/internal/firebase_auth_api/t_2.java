// Stand-in for Firebase Auth's t_2: the credential request.
package com.google.android.gms.internal.firebase_auth_api;

public class t_2 extends L_2 {
    public final X5.u_2 credential;

    public t_2(X5.u_2 credential, int kind) {
        this.credential = credential;
    }
}
