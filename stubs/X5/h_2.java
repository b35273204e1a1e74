// Stand-in for Firebase Auth's h_2: the user callback of an auth request.
package X5;

import com.google.firebase.auth.FirebaseAuth;

public class h_2 {
    public final FirebaseAuth auth;

    public h_2(FirebaseAuth auth, int kind) {
        this.auth = auth;
    }
}
