// Stand-in for the maio SDK's MaioAds: tells its version and holds the listener the app set.
package jp.maio.sdk.android;

public class MaioAds {
    public static String sdkVersion = "1.0.0";

    public static MaioAdsListenerInterface listener;

    public static String getSdkVersion() { return sdkVersion; }

    public static void setMaioAdsListener(MaioAdsListenerInterface maioAdsListener) { listener = maioAdsListener; }
}
