// Stand-in for the Mintegral SDK's MBridgeIds: holds an ad's unit id.
package com.mbridge.msdk.out;

public class MBridgeIds {
    public String unitId;

    public String getUnitId() { return unitId; }
}
