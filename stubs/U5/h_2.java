// Stand-in for Firebase's h_2: FirebaseApp lookup by name.
package U5;

import firebase.CoreApp;

public class h_2 {
    public static CoreApp e(String name) {
        return CoreApp.getInstance(name);
    }
}
