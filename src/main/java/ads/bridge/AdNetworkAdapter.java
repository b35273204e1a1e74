/*
 * Abstract description of an ad network integration. Subclasses supply the network name, ad
 * instance, adapter class and class name, and may override the display name, which defaults to the
 * network name.
 */
package ads.bridge;

public abstract class AdNetworkAdapter {
    /**
     * Set to 0 when the no-argument constructor is used.
     */
    public final int kind;

    public AdNetworkAdapter() {
        this(0);
    }

    public AdNetworkAdapter(int kind) {
        this.kind = kind;
    }

    public abstract String getNetworkName();

    public abstract AdInstance getAdInstance();

    public abstract Class getAdapterClass();

    public abstract String getClassName();

    /**
     * Defaults to the network name.
     */
    public String getDisplayName() {
        return getNetworkName();
    }
}
