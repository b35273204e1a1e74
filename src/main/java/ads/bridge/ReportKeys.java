/*
 * Holds string constants, each computed once by StringFog.decrypt when the class is initialized
 * and final afterwards, so all readers share the same values. The first access to any one of them
 * runs all nine calls, because they are initialized together.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ReportKeys {
    public static final String FRAMEWORK_PRIMARY = StringFog.decrypt("", "");
    public static final String FRAMEWORK_SECONDARY = StringFog.decrypt("", "");
    public static final String FRAMEWORK_NONE = StringFog.decrypt("", "");
    public static final String KEY_PACKAGE_NAME = StringFog.decrypt("", "");
    public static final String KEY_INSTALLER = StringFog.decrypt("", "");
    public static final String KEY_VERSION_CODE = StringFog.decrypt("", "");
    public static final String KEY_VERSION_NAME = StringFog.decrypt("", "");
    public static final String KEY_APP_LABEL = StringFog.decrypt("", "");
    public static final String TAG = StringFog.decrypt("", "");
}
