// Stand-in for Firebase Auth's FirebaseAuth: the auth instance of an app; its API client keeps the requests, no sign-in server.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.L_2;
import firebase.CoreApp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseAuth {
    private static final Map<String, FirebaseAuth> INSTANCES = new ConcurrentHashMap<>();
    public final CoreApp a_4;
    public final Api e = new Api();

    public FirebaseAuth(CoreApp app) {
        this.a_4 = app;
    }

    public static FirebaseAuth getInstance(CoreApp app) {
        return INSTANCES.computeIfAbsent(app.appName, name -> new FirebaseAuth(app));
    }

    public static class Api {
        public final List<L_2> requests = new ArrayList<>();

        public synchronized void y(L_2 request) {
            requests.add(request);
        }
    }
}
