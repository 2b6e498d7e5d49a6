// Stand-in for the Google Pay payment data request (obfuscated): a parcel of the request's JSON.
package payment

import android.os.Parcel
import android.os.Parcelable

class PaymentRequest(@JvmField val json: String) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(json)
    }
}
