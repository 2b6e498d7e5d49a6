/*
 * Handles pinch zoom for the same two views, chosen by action. Action 0 updates
 * PinchZoomRecyclerView's scale h1 and offsets o1 and p1 directly. Any other action hands the
 * gesture factor and the Q and T values to GestureCropImageView.h.
 */
package app.pdfviewer

import android.view.ScaleGestureDetector
import android.view.View
import com.rajat.pdfviewer.PinchZoomRecyclerView
import com.yalantis.ucrop.view.GestureCropImageView

/**
 * Listener class for handling scaling gestures (pinch-to-zoom) on a View.
 */
class ZoomScaleListener(private val view: View, private val action: Int) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        when (action) {
            0 -> {
                val zoomView = view as PinchZoomRecyclerView
                // The new scale is the current scale times the gesture factor, clamped to the
                // range from 1 to j1. For example, h1 of 2, a factor of 1.5 and j1 of 4 give 3.
                val newScale = Math.max(1.0f, Math.min(detector.scaleFactor * zoomView.h1, zoomView.j1))
                val oldScale = zoomView.h1
                // At a clamp limit the scale does not change, so offsets and redraws are skipped.
                if (newScale != oldScale) {
                    val dx = detector.focusX - zoomView.o1
                    val focusY = detector.focusY
                    val offsetY = zoomView.p1
                    // Offsets shift so the focus point stays put. For example, old scale 1, new
                    // scale 2, focusX 100 and o1 0 give a ratio of 1 and an o1 of -100.
                    val ratio = newScale / oldScale - 1
                    zoomView.o1 = zoomView.o1 - dx * ratio
                    // offsetY is read before any assignment, so the y update mirrors the x update.
                    zoomView.p1 = offsetY - (focusY - offsetY) * ratio
                    zoomView.h1 = newScale
                    zoomView.l0()
                    zoomView.invalidate()
                }
                // Returning true marks the event handled, so the detector measures the next factor
                // from this event.
                return true
            }
            else -> {
                val cropView = view as GestureCropImageView
                cropView.h(detector.scaleFactor, cropView.Q, cropView.T)
                return true
            }
        }
    }
}
