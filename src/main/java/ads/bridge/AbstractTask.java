package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AbstractTask {
    public int getWeight() {
        return 1;
    }

    public int getCost(AdContext landscape) {
        return 1;
    }

    public final ObjectValue runWith(AdContext landscape, AdQualityBridge mock) {
        try {
            landscape.running.add(this);
            ObjectValue returned = doExecute(landscape, mock);
            landscape.finish(this);
            return returned;
        } catch (MediationException e) {
            throw e;
        } catch (Throwable t) {
            throw new MediationException(mock, landscape, StringFog.decrypt("", "") + this + "\n" + t, t);
        }
    }

    public abstract ObjectValue doExecute(AdContext context, AdQualityBridge mock);

    @Override
    public boolean equals(Object other) {
        return this == other || other != null && getClass() == other.getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
