// Stand-in for a library object with a busy flag.
package D6;

public class b_2 {
    public boolean a;
}
