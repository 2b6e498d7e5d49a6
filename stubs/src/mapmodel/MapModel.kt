// Stand-ins for the Maps SDK's marker delegate and parcel helpers (obfuscated internals).
package mapmodel

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import binders.BinderProxy

interface MarkerDelegate : IInterface

class MarkerDelegateProxy(remote: IBinder, descriptor: String, kind: Int) : BinderProxy(remote, descriptor), MarkerDelegate

object ParcelUtils {
    /** Writes a binder, or the binder of an interface, or null. */
    @JvmStatic
    fun writeBinder(parcel: Parcel, value: Any?) {
        parcel.writeStrongBinder(
            when (value) {
                is IBinder -> value
                is IInterface -> value.asBinder()
                else -> null
            }
        )
    }

    /** Writes a present flag and the parcelable. */
    @JvmStatic
    fun writeParcelable(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
