// Stand-in for the maio SDK's MaioAds: tells its version.
package jp.maio.sdk.android;

public class MaioAds {
    public static String sdkVersion = "1.0.0";

    public static String getSdkVersion() { return sdkVersion; }
}
