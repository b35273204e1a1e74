/*
 * Single-method interface whose self takes no arguments and returns an object.
 */
package ads.bridge;

public interface ScriptProxy {
    Object self();
}
