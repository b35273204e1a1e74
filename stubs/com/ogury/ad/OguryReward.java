// Stand-in for the Ogury SDK's OguryReward: present so the SDK's class is found.
package com.ogury.ad;

public class OguryReward {
}
