// Stand-in for the Unity LevelPlay SDK's LevelPlayImpressionDataListener: the listener type the SDK keeps.
package com.unity3d.mediation.impression;

public interface LevelPlayImpressionDataListener {
}
