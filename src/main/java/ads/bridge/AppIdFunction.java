/*
 * Lets a caller read the app id of a Pangle TTAdConfig: apply casts its first argument and returns
 * getAppId(); the owner is only stored.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.ArrayList;

public final class AppIdFunction
  implements Function
{
    public final PangleAdInstance owner;

    
    public AppIdFunction(PangleAdInstance owner) {
        this.owner = owner;
    }
    
    @Override
    public final Object apply(ArrayList args, CallContext context) {
        TTAdConfig config = (TTAdConfig) args.get(0);
        return config.getAppId();
    }
}
