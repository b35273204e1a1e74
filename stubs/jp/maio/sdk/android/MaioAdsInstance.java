// Stand-in for the maio SDK's MaioAdsInstance: present so the SDK's class is found.
package jp.maio.sdk.android;

public class MaioAdsInstance {
}
