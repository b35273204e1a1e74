// Stand-in for the Meta Audience Network SDK's AdSettings: present so the SDK is detected; tells its version.
package com.facebook.ads;

public class AdSettings {
    /**
     * A fixed, reassignable placeholder here, while the real SDK reports its build's version.
     */
    public static String sdkVersion = "1.0.0";
}
