// Stand-in for Firebase Auth's e_2: FirebaseUser, a signed-in user of a named app.
package Y5;

public class e_2 {
    public final String c;

    public e_2(String appName) {
        this.c = appName;
    }
}
