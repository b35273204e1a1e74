/*
 * WeakHashMap of views to weak references in which every call to put is first reported to the
 * host, together with this map and its scope.
 */
package ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class WeakViewMap extends WeakHashMap implements ScriptProxy {
    public final HostBridge host;
    public final CallContext scope;

    public WeakViewMap(HostBridge host, WeakHashMap map, CallContext scope) {
        this.host = host;
        // host and scope are set before putAll because putAll goes through the overridden put,
        // which reports each copied entry.
        this.scope = scope;
        putAll(map);
    }

    @Override
    public final Object self() {
        return this;
    }

    @Override
    public final Object put(Object key, Object value) {
        View view = (View) key;
        WeakReference reference = (WeakReference) value;
        this.host.onPut(this, this.scope, StringFog.decrypt("", ""), new Object[]{view, reference});
        return (WeakReference) super.put(view, reference);
    }
}
