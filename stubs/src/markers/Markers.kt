// Stand-ins for the Maps SDK's marker and its options (obfuscated internals).
package markers

import android.os.Parcel
import android.os.Parcelable

class MapMarker(@JvmField val delegate: mapmodel.MarkerDelegate)

open class MarkerSpec : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
