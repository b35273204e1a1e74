// Stand-in for the Ogury SDK's OguryRewardedAdListener: present so the SDK's listener type is found.
package com.ogury.ad;

public interface OguryRewardedAdListener {
}
