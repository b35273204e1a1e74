// Stand-in for AppLovin's l: the SDK core object.
package com.applovin.impl.sdk;

public class l {
}
