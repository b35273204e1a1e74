/*
 * Single-method callback, told through onReady with no arguments and no result.
 */
package ads.bridge;

public interface ReadyListener {
    void onReady();
}
