/*
 * Callback that takes a method name and JSON parameters and returns a JSON result.
 */
package ads.bridge;

import org.json.JSONObject;

public interface JsonCallback {
    JSONObject invoke(String methodName, JSONObject params);
}
