// Stand-in for a Play services request parcel (obfuscated).
package servicerequests

import android.os.Parcel
import android.os.Parcelable

open class ServiceRequest : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
