// Stand-in for Firebase Auth's u_2: an AuthCredential.
package X5;

public class u_2 implements Cloneable {
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
