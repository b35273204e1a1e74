/*
 * Function that ignores its arguments and context and returns the Moloco.INSTANCE singleton; the
 * owner is only touched by getClass.
 */
package ads.bridge;

import com.moloco.sdk.publisher.Moloco;

import java.util.ArrayList;

public final class MolocoSdkProvider implements Function {
    public final MolocoHolder owner;

    public MolocoSdkProvider(MolocoHolder molocoHolder) {
        this.owner = molocoHolder;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        this.owner.getClass();
        return Moloco.INSTANCE;
    }
}
