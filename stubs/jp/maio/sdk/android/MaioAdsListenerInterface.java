// Stand-in for the maio SDK's MaioAdsListenerInterface: present so the SDK's listener type is found.
package jp.maio.sdk.android;

public interface MaioAdsListenerInterface {
}
