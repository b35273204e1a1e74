// Stand-in for AppLovin's i_2: an internal.
package com.applovin.impl;

public class i_2 {
}
