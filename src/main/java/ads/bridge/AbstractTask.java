/*
 * Base class for tasks run against an AdContext. runWith adds the task to the context's running
 * set, calls doExecute, and then reports completion to the context. Any failure that is not
 * already a MediationException is wrapped in one that names the task and the cause. Equality and
 * hashing go by class alone, so two instances of one task class count as equal in the running
 * collection.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AbstractTask {
    public int getWeight() {
        return 1;
    }

    public int getCost(AdContext context) {
        return 1;
    }

    public final ObjectValue runWith(AdContext context, AdQualityBridge bridge) {
        try {
            context.running.add(this);
            ObjectValue returned = doExecute(context, bridge);
            // finish is reached only when doExecute returns normally, so a task that throws is
            // never reported as finished.
            context.finish(this);
            return returned;
        } catch (MediationException e) {
            throw e;
        } catch (Throwable t) {
            throw new MediationException(bridge, context, StringFog.decrypt("", "") + this + "\n" + t, t);
        }
    }

    public abstract ObjectValue doExecute(AdContext context, AdQualityBridge bridge);

    @Override
    public boolean equals(Object other) {
        return this == other || other != null && getClass() == other.getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
