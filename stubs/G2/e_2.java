// Stand-in for firebase_auth Flutter plugin's e_2: a profile-update request.
package G2;

public class e_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
}
