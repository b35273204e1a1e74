/*
 * Single-method callback that reports success or failure as one boolean.
 */
package ads.bridge;

public interface RequestListener {
    void onResult(boolean success);
}
