/*
 * Bridge function that returns the server data of the AdData passed as the first argument. The
 * held source is only dereferenced, so it must be non-null.
 */
package ads.bridge;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;

import java.util.ArrayList;

public final class ServerDataReader implements Function {
    public final ImpressionSource serverDataSource;

    public ServerDataReader(ImpressionSource source) {
        this.serverDataSource = source;
    }

    @Override // ads.bridge.Function
    public final Object apply(ArrayList list, CallContext callContext) {
        AdData adData = (AdData) list.get(0);
        this.serverDataSource.getClass();
        return adData.getServerData();
    }
}
