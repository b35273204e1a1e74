package ads.bridge;

public final class DefaultBridgeSettings extends AppSettings.Base {
    public DefaultBridgeSettings() {
        super(0);
    }
}
