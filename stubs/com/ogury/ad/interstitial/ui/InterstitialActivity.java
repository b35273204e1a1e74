// Stand-in for the Ogury SDK's InterstitialActivity: a plain activity, so an interstitial's screen is recognised.
package com.ogury.ad.interstitial.ui;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
