// Stand-in for the Maps SDK's camera idle listener (renamed).
package mapcamera

fun interface CameraIdleCallback {
    fun onCameraIdle()
}
