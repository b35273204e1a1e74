// Stand-in for Play services's m_2: ListenerHolder.Notifier, hands a held listener a notification.
package com.google.android.gms.common.api.internal;

public interface m_2<L> {
    void l(L listener);
}
