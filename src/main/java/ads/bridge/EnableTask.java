/*
 * Task that, when run, calls setEnabled(true) on the SdkSettings reached through the owner's
 * source.
 */
package ads.bridge;

public final class EnableTask extends Task {

    public final ServiceHolder owner;

    public EnableTask(ServiceHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SdkSettings sdkSettings = this.owner.source.settings;
        String tag = SdkSettings.TAG;
        sdkSettings.setEnabled(true);
    }
}
