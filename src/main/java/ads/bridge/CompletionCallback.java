/*
 * Marker interface for a Runnable used as a completion; it adds no methods.
 */
package ads.bridge;

public interface CompletionCallback extends Runnable {
}
