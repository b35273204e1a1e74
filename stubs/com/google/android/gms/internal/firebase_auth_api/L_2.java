// Stand-in for Firebase Auth's L_2: an API request.
package com.google.android.gms.internal.firebase_auth_api;

import firebase.CoreApp;

public abstract class L_2 {
    public CoreApp app;
    public Object d;
    public Object e;
    public Object f;

    public void b(CoreApp app) {
        this.app = app;
    }
}
