package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class ClickUrlGetter implements Function {
    public final MintegralFunctions owner;

    public ClickUrlGetter(MintegralFunctions mintegralFunctions) {
        this.owner = mintegralFunctions;
    }

    @Override
    public final Object apply(ArrayList args, CallContext ctx) {
        CampaignEx ad = (CampaignEx) args.get(0);
        MintegralFunctions mintegralFunctions = this.owner;
        mintegralFunctions.getClass();
        return ad.getClickURL();
    }
}
