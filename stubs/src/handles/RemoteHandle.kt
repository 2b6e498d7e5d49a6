// Stand-in for a Play services handle (obfuscated internal): a remote object and its kind, told when its request is cancelled.
package handles

import com.google.android.gms.tasks.OnTokenCanceledListener

class RemoteHandle(@JvmField val remote: Any?, @JvmField val kind: Int) : OnTokenCanceledListener {
    @JvmField
    var canceled = false

    override fun onCanceled() {
        canceled = true
    }

    // As the map's UI settings (SessionHandler.uiSettings): the switches that the map screens turn off once the map is
    // ready, kept here (no map is drawn).
    @JvmField
    var mapToolbarEnabled = true

    @JvmField
    var zoomControlsEnabled = true

    @JvmField
    var compassEnabled = true

    fun disableMapToolbar() {
        mapToolbarEnabled = false
    }

    fun disableZoomControls() {
        zoomControlsEnabled = false
    }

    fun disableCompass() {
        compassEnabled = false
    }

    // The order type screen's map makes the same three calls under these names.
    fun requestSync() = disableMapToolbar()

    fun requestStart() = disableZoomControls()

    fun requestRefresh() = disableCompass()
}
