// Stand-ins for the Maps SDK's listener binders (obfuscated internals): the app's listeners handed to the remote map.
package maplisteners

import android.os.Binder

interface CameraEventListener
interface MapReadyCallback
interface MapTapListener
interface MarkerTapListener

class ListenerBinder(@JvmField val listener: Any) : Binder()

/** A tap on the map, with where it was. */
interface MapClickListener {
    fun showAddressForLocation(latLng: com.google.android.gms.maps.model.LatLng)
}

/** A tap on a marker. */
interface MarkerClickListener {
    fun onStoreChosen(mMarker: markers.MapMarker)
}

/** The camera stopped moving. */
interface CameraIdleListener {
    fun restoreSearchAddress()
}
