// Stand-in for the Google Mobile Ads SDK's AdListener: the base type of an ad view's listener.
package com.google.android.gms.ads;

public abstract class AdListener {
}
