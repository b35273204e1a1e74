// Stand-in for Play services's Configuration: a parcelable request.
package requests;

import android.os.Bundle;
import android.os.Parcel;

public class Configuration {
    public final Bundle extras;

    public Configuration(Bundle extras) {
        this.extras = extras;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(extras);
    }
}
