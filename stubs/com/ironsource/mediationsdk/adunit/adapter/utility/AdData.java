// Stand-in for the ironSource mediation SDK's adapter AdData: holds the server data handed to an adapter.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdData {
    public String serverData;

    public String getServerData() { return serverData; }
}
