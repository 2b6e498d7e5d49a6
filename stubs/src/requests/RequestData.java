// Stand-in for a Play services remote request's payload (internal): its values, written as a bundle.
package requests;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class RequestData implements Parcelable {
    public final Bundle values = new Bundle();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }
}
