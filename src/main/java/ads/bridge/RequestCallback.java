/*
 * Single-method callback whose fetchViews takes no arguments and returns nothing.
 */
package ads.bridge;

public interface RequestCallback {
    void fetchViews();
}
