// Stand-in for geolocator_android's position stream handler: its location client, callbacks and options.
package positioning;

import android.location.Location;
import java.util.HashSet;
import java.util.Set;

public class PositionUpdateHandler {
    public final Client client;
    public Options options;

    public PositionUpdateHandler(Client client) {
        this.client = client;
    }

    public static class Options {
        public boolean useMslAltitude;
    }

    public interface PositionCallback {
        void onPositionChanged(Location location);
    }

    public interface LocationObserver {
        void onLocation(Location location);
    }

    public interface ErrorCallback {
        void onError(int code);
    }

    public static class LocationClient {
        public final Set<Object> callbacks = new HashSet<>();

        public void removeLocationUpdates(Object callback) {
            callbacks.remove(callback);
        }
    }

    public static class Client {
        public final LocationClient locationClient = new LocationClient();
        public final LocationObserver locationObserver;
        public Object locationCallback;
        public PositionCallback positionChangedCallback;
        public ErrorCallback errorCallback;

        public Client(LocationObserver locationObserver) {
            this.locationObserver = locationObserver;
        }
    }
}
