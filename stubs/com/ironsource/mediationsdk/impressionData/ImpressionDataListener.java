// Stand-in for the ironSource mediation SDK's ImpressionDataListener: the listener type the SDK keeps.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
}
