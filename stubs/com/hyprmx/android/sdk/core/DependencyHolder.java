// Stand-in for the HyprMX SDK's DependencyHolder object: the one instance, holding the distributor id.
package com.hyprmx.android.sdk.core;

public class DependencyHolder {
    public static final DependencyHolder INSTANCE = new DependencyHolder();
    public String distributorId;

    public String getDistributorId() { return distributorId; }
}
