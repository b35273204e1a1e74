/*
 * Copies the base URL out of an SdkConfig at construction.
 */
package ads.bridge;

public final class ServerConfig {
    public final String baseUrl;

    public ServerConfig(SdkConfig config) {
        this.baseUrl = config.baseUrl;
    }
}
