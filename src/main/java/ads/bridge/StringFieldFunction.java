/*
 * Function that reads a string field from HyBid AdData: argument 0 is the AdData and argument 1 is
 * the field name passed to getStringField.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class StringFieldFunction implements Function {
    public final AdDataProvider owner;

    public StringFieldFunction(AdDataProvider provider) {
        this.owner = provider;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        AdData data = (AdData) arrayList.get(0);
        // The field name is cast to String, so a non-string argument throws ClassCastException.
        String field = (String) arrayList.get(1);
        this.owner.getClass();
        return data.getStringField(field);
    }
}
