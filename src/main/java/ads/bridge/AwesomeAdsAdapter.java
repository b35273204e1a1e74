/*
 * Adapter for the AwesomeAds network that reports the SDK class to look for, and builds a new
 * AwesomeAdsInstance on each getAdInstance call.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import tv.superawesome.sdk.publisher.AwesomeAds;

public final class AwesomeAdsAdapter extends AdNetworkAdapter {
  @Override
  public final String getClassName() {
    return StringFog.decrypt("", "");
  }

  @Override
  public final Class getAdapterClass() {
    // Returned as a class literal, so this call fails unless the AwesomeAds SDK is on the
    // classpath.
    return AwesomeAds.class;
  }

  @Override
  public final String getNetworkName() {
    return StringFog.decrypt("", "");
  }

  @Override
  public final AdInstance getAdInstance() {
    return new AwesomeAdsInstance(StringFog.decrypt("", ""));
  }
}
