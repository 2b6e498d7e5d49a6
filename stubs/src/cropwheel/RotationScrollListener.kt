// Stand-in for the image crop library's rotation wheel listener (renamed).
package cropwheel

interface RotationScrollListener {
    fun resetCropBounds()
    fun cancelRotation()
    fun rotateImage(angle: Float)
}
