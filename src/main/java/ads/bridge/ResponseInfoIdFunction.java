/*
 * Function that returns the response id of the Google Mobile Ads ResponseInfo passed as argument
 * 0.
 */
package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

import java.util.ArrayList;

public final class ResponseInfoIdFunction implements Function {
    public final GoogleAdSource responseSource;

    public ResponseInfoIdFunction(GoogleAdSource responseSource) {
        this.responseSource = responseSource;
    }

    @Override
    public final Object apply(ArrayList params, CallContext context) {
        Class<ResponseInfo> infoClass = ResponseInfo.class;
        // Unlike the plain casts in sibling functions, this fetches the argument through
        // BridgeUtils.getArgument and passes it the expected class.
        return ((ResponseInfo) BridgeUtils.getArgument(params, 0, infoClass)).getResponseId();
    }
}
