// Stand-in for the SuperAwesome SDK's AwesomeAds: present so the SDK is detected; tells its version.
package tv.superawesome.sdk.publisher;

public class AwesomeAds {
    public static String sdkVersion = "1.0.0";
}
