/*
 * Mutable holder of settings, an app id with its enabled flag, and a session-tracking flag.
 */
package ads.bridge;

public final class SdkInitiator {
    public SdkSettings settings;
    public boolean appIdEnabled;
    public String appId;
    public boolean trackSession;
}
