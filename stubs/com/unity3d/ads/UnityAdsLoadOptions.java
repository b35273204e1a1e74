// Stand-in for the Unity Ads SDK's UnityAdsLoadOptions: the options of an ad load.
package com.unity3d.ads;

public class UnityAdsLoadOptions extends UnityAdsBaseOptions {
}
