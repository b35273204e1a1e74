/*
 * Checks keys against a stored app key; a null app key accepts every key.
 */
package ads.bridge;

public final class SessionHandler {
    public final String appKey;

    public SessionHandler(String appKey) {
        this.appKey = appKey;
    }

    public final boolean isValidFor(String key) {
        return appKey == null || appKey.equals(key);
    }
}
