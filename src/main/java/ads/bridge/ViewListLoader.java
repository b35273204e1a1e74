/*
 * Reads a view collection by reflection from a singleton and posts a copy to the Dispatcher inside
 * a ViewListDelivery. Class, instance and field lookups are cached in static fields of
 * ViewListenerReflector, so later calls skip them. On any failure the error is logged and an empty
 * list is posted instead.
 */
package ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ViewListLoader implements RequestCallback {
    public final ViewListenerRegistry registry;

    public ViewListLoader(ViewListenerRegistry listenerRegistry) {
        this.registry = listenerRegistry;
    }

    @Override // ads.bridge.RequestCallback
    public final void fetchViews() {
        ArrayList arrayList;
        try {
            // Class and instance are looked up again together when either cache is empty. The
            // instance comes from a static no-argument method, hence the null receiver.
            if (ViewListenerReflector.cachedClass == null || ViewListenerReflector.cachedObject == null) {
                ViewListenerReflector.cachedClass = Class.forName(StringFog.decrypt("", ""));
                ViewListenerReflector.cachedObject = ViewListenerReflector.cachedClass.getMethod(ViewListenerReflector.INSTANCE_METHOD_NAME, new Class[0]).invoke(null, new Object[0]);
            }
            Class cls = ViewListenerReflector.cachedClass;
            Object instance = ViewListenerReflector.cachedObject;
            if (ViewListenerReflector.cachedViewsField == null) {
                ViewListenerReflector.cachedViewsField = cls.getDeclaredField(ViewListenerReflector.VIEWS_FIELD_NAME);
                ViewListenerReflector.cachedViewsField.setAccessible(true);
            }
            // A List or a View array is copied into a new ArrayList; anything else, including
            // null, gives an empty list.
            Object views = ViewListenerReflector.cachedViewsField.get(instance);
            if (views instanceof List) {
                arrayList = new ArrayList((List) views);
            } else if (views instanceof View[]) {
                arrayList = new ArrayList(Arrays.asList((View[]) views));
            } else {
                arrayList = new ArrayList();
            }
        } catch (Throwable th) {
            AdQualityLogger.debug(ViewListenerReflector.LOG_TAG, StringFog.decrypt("", "") + th.getLocalizedMessage());
            arrayList = new ArrayList();
        }
        Dispatcher.post(new ViewListDelivery(this, arrayList));
    }
}
