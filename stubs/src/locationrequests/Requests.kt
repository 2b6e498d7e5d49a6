// Stand-ins for the location client's request parcel and result listener (obfuscated).
package locationrequests

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.location.LocationResult

open class LocationRequestParcel : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}

fun interface LocationResultListener {
    fun onLocationResult(result: LocationResult)
}
