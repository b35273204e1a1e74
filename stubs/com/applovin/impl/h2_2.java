// Stand-in for AppLovin's h2_2: an internal.
package com.applovin.impl;

public class h2_2 {
}
