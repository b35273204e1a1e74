/*
 * Interface with no methods.
 */
package ads.bridge;

public interface ViewWalker {
}
