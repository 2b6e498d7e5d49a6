// Stand-ins for the Maps SDK's marker and its options (obfuscated internals).
package markers

import android.os.Parcel
import android.os.Parcelable

/**
 * A marker on the map. The drawing is the map's: this keeps what the screens set and read back
 * (title, position, icon, visibility, tag) and whether it was removed.
 */
class MapMarker(@JvmField val delegate: mapmodel.MarkerDelegate?) {
    var title: String? = null
    var position: com.google.android.gms.maps.model.LatLng? = null
    var icon: com.google.android.gms.maps.model.BitmapDescriptor? = null
    var isVisible: Boolean = true
    var tag: Any? = null
    var isRemoved: Boolean = false
        private set

    /** The marker's id: its title, which the screens set to the store's index. */
    val id: String?
        get() = title

    /** Shows or hides the marker (as isVisible). */
    fun setShown(shown: Boolean) {
        isVisible = shown
    }

    fun remove() {
        isRemoved = true
    }
}

open class MarkerSpec : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
