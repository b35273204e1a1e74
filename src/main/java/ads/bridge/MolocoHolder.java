/*
 * Binds the Moloco SDK into the AdInstance scheme: it reports Moloco.sdkVersion and offers one
 * named function, a MolocoSdkProvider bound to this instance.
 */
package ads.bridge;

import com.moloco.sdk.publisher.Moloco;
import com.ironsource.adqualitysdk.sdk.StringFog;
import java.util.HashMap;

public final class MolocoHolder extends AdInstance {
    @Override
    public final String getSdkVersion() {
        return Moloco.sdkVersion;
    }

    @Override
    public final HashMap getAdapterMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(StringFog.decrypt("", ""), new MolocoSdkProvider(this));
        return hashMap;
    }

    @Override
    public final Class findClass(String str) {
        return null;
    }

    public MolocoHolder(String str) {
        super(str);
    }
}
