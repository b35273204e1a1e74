// Stand-in for the Unity LevelPlay SDK's LevelPlay: keeps the impression data listeners added to it.
package com.unity3d.mediation;

import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LevelPlay {
    public static final List<LevelPlayImpressionDataListener> impressionDataListeners = new CopyOnWriteArrayList<>();

    public static void addImpressionDataListener(LevelPlayImpressionDataListener listener) { impressionDataListeners.add(listener); }
}
