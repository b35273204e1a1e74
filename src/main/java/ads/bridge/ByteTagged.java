/*
 * Abstract task base that carries one immutable byte tag, fixed at construction.
 */
package ads.bridge;

public abstract class ByteTagged extends AbstractTask {
    public final byte tag;

    public ByteTagged(byte tag) {
        this.tag = tag;
    }

}
