package ads.bridge;

public abstract class AdNetworkAdapter {
    public abstract String getNetworkName();

    public abstract AdInstance getAdInstance();

    public abstract Class getAdapterClass();

    public abstract String getSdkVersion();

    /**
     * Defaults to the network name.
     */
    public String getDisplayName() {
        return getNetworkName();
    }
}
