// Stand-in for the HyBid SDK's HyBid: holds the app token the app initialized with; tells its version.
package net.pubnative.lite.sdk;

public class HyBid {
    public static String sdkVersion = "1.0.0";

    public static String appToken;

    public static String getAppToken() { return appToken; }
}
