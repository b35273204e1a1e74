// Stand-in for Firebase Auth's Q_2: an internal check.
package com.google.android.gms.internal.firebase_auth_api;

public class Q_2 {
    public static void a() {
    }
}
