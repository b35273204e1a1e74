// Stand-in for AppLovin's g3_2: an internal.
package com.applovin.impl;

public class g3_2 {
}
