/*
 * Function bridge that fetches argument 0 through BaseEventHandler.argument with ResponseInfo as
 * the expected class and returns its loaded ad source response info. The owner is dereferenced
 * first, so a null owner fails before the argument is read.
 */
package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

import java.util.ArrayList;

public final class LoadedAdSourceInfoGetter implements Function {
    public final GoogleAdSource owner;

    public LoadedAdSourceInfoGetter(GoogleAdSource loadedAdSourceHolder) {
        this.owner = loadedAdSourceHolder;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        this.owner.getClass();
        ResponseInfo responseInfo = (ResponseInfo) BaseEventHandler.argument(arrayList, 0, ResponseInfo.class);
        return responseInfo.getLoadedAdSourceResponseInfo();
    }
}
