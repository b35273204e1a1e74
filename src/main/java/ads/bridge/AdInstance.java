/*
 * A base for network adapters that scripts call into. Each subclass reports its network SDK's
 * version and a table of named functions. Reading the version doubles as a presence check, because
 * a missing or incompatible network SDK makes getSdkVersion fail. call builds the function table
 * on first use under the instance lock, then forwards every call to the named entry.
 */
package ads.bridge;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AdInstance implements NativeFunction {
    private final String instanceId;
    private HashMap functions;

    public AdInstance(String instanceId) {
        this.instanceId = instanceId;
    }

    public abstract String getSdkVersion();

    public abstract HashMap getAdapterMap();

    public abstract Class findClass(String name);

    public final String getInstanceId() {
        return this.instanceId;
    }

    public final String getVersion() {
        try {
            return getSdkVersion();
        } catch (Throwable unused) {
            return null;
        }
    }

    public final boolean requiresNewerSdk() {
        try {
            getSdkVersion();
            return false;
        } catch (LinkageError e) {
            return true;
        }
    }

    public final boolean isEnabled() {
        return getVersion() != null;
    }

    public final boolean isActive() {
        return isEnabled();
    }

    public final Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
        return Class.forName(name, resolve, AdInstance.class.getClassLoader());
    }

    @Override
    public final Object call(AdQualityBridge bridge, String name, ArrayList args, CallContext context, AdContext adContext) {
        synchronized (this) {
            if (this.functions == null) {
                this.functions = getAdapterMap();
            }
        }
        return ((Function) this.functions.get(name)).apply(args, context);
    }
}
