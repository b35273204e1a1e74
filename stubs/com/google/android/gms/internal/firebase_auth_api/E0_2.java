// Stand-in for Firebase Auth's E0_2: StartTotpMfaEnrollmentResponse (session info, secret, deadline, hash, code length and interval).
package com.google.android.gms.internal.firebase_auth_api;

public class E0_2 extends y0_2 {
    public final String a;
    public final String b;
    public final long c;
    public final String d;
    public final int e;
    public final int f;

    public E0_2(String a, String b, long c, String d, int e, int f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
