package ads.bridge;

import com.mbridge.msdk.out.MBridgeIds;

import java.util.ArrayList;

/**
 * Treats argument 0 as MBridgeIds and returns its unit id; a null owner fails at getClass first,
 * and the call context is unused.
 */
public final class UnitIdFunction implements Function {
    public final CampaignHolder owner;

    public UnitIdFunction(CampaignHolder holder) {
        this.owner = holder;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        MBridgeIds mBridgeIds = (MBridgeIds) arrayList.get(0);
        this.owner.getClass();
        return mBridgeIds.getUnitId();
    }
}
