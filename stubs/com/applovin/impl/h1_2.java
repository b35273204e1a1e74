// Stand-in for AppLovin's h1_2: an internal.
package com.applovin.impl;

public class h1_2 {
}
