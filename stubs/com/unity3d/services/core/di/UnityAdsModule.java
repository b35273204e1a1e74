// Stand-in for Unity Ads's UnityAdsModule: a callback lambda of the ad SDK, done at once.
package com.unity3d.services.core.di;

import kotlin.Unit;
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository;

public class UnityAdsModule {
    public static Object b(DiagnosticEventRepository repository, Throwable error) {
        return Unit.INSTANCE;
    }
}
