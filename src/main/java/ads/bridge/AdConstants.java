/*
 * Two public string constants, each produced once by StringFog.decrypt when the class is first
 * initialized.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AdConstants {

    public static final String primaryKey = StringFog.decrypt(
            "",
            ""
    );

    public static final String secondaryKey = StringFog.decrypt(
            "",
            ""
    );

}
