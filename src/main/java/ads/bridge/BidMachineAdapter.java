/*
 * Describes the BidMachine network to the adapter framework: BidMachine.class is the adapter
 * class, the class and network names are fixed strings, and getAdInstance builds a
 * BidMachineAdInstance.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import io.bidmachine.BidMachine;

public final class BidMachineAdapter extends AdNetworkAdapter {
    @Override
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdapterClass() {
        return BidMachine.class;
    }

    @Override
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdInstance getAdInstance() {
        // This creates a new instance on every call and keeps nothing cached.
        return new BidMachineAdInstance(StringFog.decrypt("", ""));
    }
}
