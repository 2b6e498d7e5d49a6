// Stand-in for the Maps SDK's camera idle listener (renamed), one of the camera's listeners that the map session takes.
package mapcamera

fun interface CameraIdleCallback : maplisteners.CameraEventListener {
    fun onCameraIdle()
}
