/*
 * Told of a loaded result, passed as an untyped Object.
 */
package listeners;

public interface LoadListener {
    void onLoad(Object result);
}
