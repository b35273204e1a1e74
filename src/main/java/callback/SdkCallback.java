/*
 * Pairs a target with an int kind; onEvent appends the given name to a fixed prefix and logs the
 * result through AdQualityLogger.debug, so a null name is logged as the text null.
 */
package callback;

import ads.bridge.AdQualityLogger;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SdkCallback {
    public final Object target;
    public final int kind;

    public SdkCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Tells of an SDK event by name: the init task (kind 11) logs it. */
    public final void onEvent(String name) {
        AdQualityLogger.debug(StringFog.decrypt("", ""), StringFog.decrypt("", "") + name);
    }
}
