// Stand-in for Play services' parcel writer (internal): writes a request as a present parcelable.
package remote;

import android.os.Parcel;
import android.os.Parcelable;

public final class MapParcelHelper {
    public static int loaded;

    private MapParcelHelper() {
    }

    public static void write(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
