/*
 * Callback that receives one string result.
 */
package ads.bridge;

public interface StringCallback {
    void onResult(String result);
}
