// Stand-in for Unity Ads's i_2: a DI provider.
package com.unity3d.services.core.di;

public interface i_2 {
    Object invoke();
}
