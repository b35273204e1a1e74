// Stand-in for the Meta Audience Network SDK's AdListener: the listener type an ad view holds.
package com.facebook.ads;

public interface AdListener {
}
