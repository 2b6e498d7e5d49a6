// Adapter: a map marker's options under their obfuscated field names, turned into the Maps SDK's own.
package mapmarkers

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng

class MarkerOptions {
    @JvmField var title: String? = null
    @JvmField var position: LatLng? = null
    @JvmField var icon: BitmapDescriptor? = null
    @JvmField var anchorU: Float = 0.5f
    @JvmField var anchorV: Float = 1.0f

    fun toMarkerOptions(): com.google.android.gms.maps.model.MarkerOptions {
        val options = com.google.android.gms.maps.model.MarkerOptions().title(title).anchor(anchorU, anchorV)
        position?.let { options.position(it) }
        icon?.let { options.icon(it) }
        return options
    }
}
