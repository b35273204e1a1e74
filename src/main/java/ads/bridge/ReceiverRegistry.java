/*
 * Holds one public, mutable reference to an SdkSettings instance.
 */
package ads.bridge;

public final class ReceiverRegistry {
    public SdkSettings settings;
}
