/*
 * Abstract base that fixes an int kind on each subclass instance.
 */
package base;

public abstract class BaseComponent {
    public final int kind;

    public BaseComponent(int kind) {
        this.kind = kind;
    }
}
