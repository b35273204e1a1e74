// Stand-in for the FIVE Ad SDK's FiveAdConfig: holds the app id.
package com.five_corp.ad;

public class FiveAdConfig {
    public String appId;
}
