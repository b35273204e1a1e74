/*
 * Holds one public, mutable reference to an SdkInitiator.
 */
package ads.bridge;

public final class ReportingScope {
    public SdkInitiator initiator;
}
