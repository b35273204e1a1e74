// Stand-in for the BidMachine SDK's BidMachine: present so the SDK is detected; tells its version.
package io.bidmachine;

public class BidMachine {
    public static String sdkVersion = "1.0.0";
}
