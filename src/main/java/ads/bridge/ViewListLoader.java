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
            if (ViewListenerReflector.cachedClass == null || ViewListenerReflector.cachedObject == null) {
                ViewListenerReflector.cachedClass = Class.forName(StringFog.decrypt("", ""));
                ViewListenerReflector.cachedObject = ViewListenerReflector.cachedClass.getMethod(ViewListenerReflector.UNUSED_KEY, new Class[0]).invoke(null, new Object[0]);
            }
            Class cls = ViewListenerReflector.cachedClass;
            Object obj = ViewListenerReflector.cachedObject;
            if (ViewListenerReflector.cachedListenerInfoField == null) {
                ViewListenerReflector.cachedListenerInfoField = cls.getDeclaredField(ViewListenerReflector.KEY_EXTRA);
                ViewListenerReflector.cachedListenerInfoField.setAccessible(true);
            }
            Object obj2 = ViewListenerReflector.cachedListenerInfoField.get(obj);
            if (obj2 instanceof List) {
                arrayList = new ArrayList((List) obj2);
            } else if (obj2 instanceof View[]) {
                arrayList = new ArrayList(Arrays.asList((View[]) obj2));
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
