/*
 * Abstract base for operation handlers that passes its int on to BaseEventHandler; the static
 * block decodes five strings at class load and discards them.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class OpBase extends BaseEventHandler {

    public OpBase(int i) {
        super(i);
    }

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }
}
