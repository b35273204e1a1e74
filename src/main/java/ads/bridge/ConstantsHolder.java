/*
 * Holds three string constants built by StringFog.decrypt when the class loads, in a component
 * constructed through BaseComponent with argument 0.
 */
package ads.bridge;

import base.BaseComponent;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ConstantsHolder extends BaseComponent {
    public static final String KEY_PRIMARY = StringFog.decrypt("", "");
    public static final String KEY_SECONDARY = StringFog.decrypt("", "");
    public static final String KEY_TERTIARY = StringFog.decrypt("", "");

    public ConstantsHolder() {
        super(0);
    }
}
