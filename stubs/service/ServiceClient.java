// Stand-in for Play services's ServiceClient: a client of a bound service.
package service;

import com.google.android.gms.common.internal.a_2;

public class ServiceClient extends a_2 {
    private final ServiceProxy service;

    public ServiceClient(ServiceProxy service) {
        this.service = service;
    }

    @Override
    public Object q() {
        return service;
    }
}
