/*
 * Holds an immutable app key, version, tag prefix and environment flag per instance; code is
 * static, so every SdkInfo shares one value.
 */
package ads.bridge;

public final class SdkInfo {
    public static int code;
    public final String appKey;
    public final String version;
    public final String tagPrefix;
    public final boolean environment;

    public SdkInfo(String appKey, String version, String tagPrefix, boolean environment) {
        this.appKey = appKey;
        this.version = version;
        this.tagPrefix = tagPrefix;
        this.environment = environment;
    }
}
