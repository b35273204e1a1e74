/*
 * Event whose payload is the given token, set after the base constructor runs.
 */
package ads.bridge;

public final class CachedRequest extends CopyableEvent {
    public CachedRequest(String name, String placement, String token) {
        super(name, placement);
        this.payload = token;
    }
}
