// Stand-in for the FairBid SDK's MediationConfig: holds the adapter configurations.
package com.fyber.fairbid.mediation.config;

public class MediationConfig {
    public Object adapterConfigurations;

    public Object getAdapterConfigurations() { return adapterConfigurations; }
}
