// Stand-in for media3's Format: sample mime type.
package r1;

public class o_2 {
    public String n;
}
