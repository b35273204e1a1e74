// Stand-in for Firebase Auth's F_2: UserProfileChangeRequest.
package X5;

public class F_2 {
    public final String displayName;
    public final String photoUri;
    public final Object a;
    public final Object b;

    public F_2(String displayName, String photoUri, Object a, Object b) {
        this.displayName = displayName;
        this.photoUri = photoUri;
        this.a = a;
        this.b = b;
    }
}
