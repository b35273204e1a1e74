/*
 * Mutable state for one session, filled in by tasks such as SessionIdTask; metaData starts empty
 * and is never null.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.util.HashMap;
import java.util.Map;

public final class SessionInfo {
    public String appKey;
    public String appId;
    public String sessionId;
    public String initializationSource;
    public boolean coppa;
    public ISAdQualityDeviceIdType deviceIdType;
    public final Map<String, String> metaData = new HashMap<>();
    public String metaDataValue;
    public boolean userIdGenerated;
}
