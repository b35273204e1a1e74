/*
 * Bridge Function that adds the LevelPlayImpressionDataListener given as its first argument to
 * LevelPlay's impression data listeners and returns null.
 */
package ads.bridge;

import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.ArrayList;

public final class ImpressionListenerRegistrar implements Function {
    public final ImpressionSource owner;

    public ImpressionListenerRegistrar(ImpressionSource levelPlayFunctions) {
        this.owner = levelPlayFunctions;
    }

    @Override // ads.bridge.Function
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        LevelPlayImpressionDataListener levelPlayImpressionDataListener = (LevelPlayImpressionDataListener) arrayList.get(0);
        this.owner.getClass();
        // Registration is a static LevelPlay call, so owner is used only for its null check.
        LevelPlay.addImpressionDataListener(levelPlayImpressionDataListener);
        return null;
    }
}
