// Stand-in for AppLovin's w0_2: an internal ad.
package com.applovin.impl;

public class w0_2 {
}
