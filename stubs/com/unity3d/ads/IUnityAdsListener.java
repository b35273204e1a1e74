// Stand-in for the Unity Ads SDK's IUnityAdsListener: the listener type the SDK keeps.
package com.unity3d.ads;

public interface IUnityAdsListener {
}
