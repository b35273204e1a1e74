package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

import java.util.ArrayList;

public final class LoadedAdSourceInfoGetter implements Function {
    public final LoadedAdSourceHolder owner;

    public LoadedAdSourceInfoGetter(LoadedAdSourceHolder loadedAdSourceHolder) {
        this.owner = loadedAdSourceHolder;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        this.owner.getClass();
        ResponseInfo responseInfo = (ResponseInfo) BaseEventHandler.castArg(arrayList, 0, ResponseInfo.class);
        return responseInfo.getLoadedAdSourceResponseInfo();
    }
}
