// Stand-in for the maio SDK's MaioAdsListener: the base class of the app's listener.
package jp.maio.sdk.android;

public abstract class MaioAdsListener implements MaioAdsListenerInterface {
}
