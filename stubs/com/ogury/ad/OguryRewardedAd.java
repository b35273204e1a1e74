// Stand-in for the Ogury SDK's OguryRewardedAd: present so the SDK's class is found.
package com.ogury.ad;

public class OguryRewardedAd {
}
