// Stand-in for the Moloco SDK's Moloco object: the one instance, present so the SDK is detected; tells its version.
package com.moloco.sdk.publisher;

public class Moloco {
    public static String sdkVersion = "1.0.0";

    public static final Moloco INSTANCE = new Moloco();
}
