// Stand-in for the ironSource mediation SDK's IronSource: keeps the impression data listeners added to it; tells its version.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IronSource {
    public static String sdkVersion = "1.0.0";

    public static final List<ImpressionDataListener> impressionDataListeners = new CopyOnWriteArrayList<>();

    public static void addImpressionDataListener(ImpressionDataListener listener) { impressionDataListeners.add(listener); }
}
