// Stand-in for the DT Exchange SDK's InneractiveAdManager: present so the SDK is detected.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
}
