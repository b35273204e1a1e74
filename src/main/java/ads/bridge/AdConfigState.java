/*
 * Mutable ad configuration kept as public fields: advertising and device identifiers, country,
 * platform, session token, user agent and tracking flags. The strings start empty except platform,
 * and tracking starts enabled.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ConcurrentHashMap;

public final class AdConfigState {
    public String advertisingId = "";
    public String countryCode = "";
    public ISAdQualityDeviceIdType deviceIdType;
    public boolean initialized = false;
    public boolean limitAdTracking = false;
    /**
     * The raw ConcurrentHashMap holds untyped entries, and threads can use it without an outside
     * lock.
     */
    public final ConcurrentHashMap pendingEvents = new ConcurrentHashMap();
    public String platform = StringFog.decrypt("", "");
    public String sessionToken = "";
    public boolean trackingEnabled = true;
    public String userAgent = "";
}
