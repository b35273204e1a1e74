// Stand-in for an AppLovin internal object.
package com.applovin.impl;

public class m5_2 {
}
